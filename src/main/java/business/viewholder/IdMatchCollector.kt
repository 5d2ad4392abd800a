/*
 * Turns each emitted value into a Boolean telling whether it is a Business whose id equals
 * targetId.
 */
package business.viewholder

import kotlinx.coroutines.flow.FlowCollector
import model.Business

class IdMatchCollector(
    private val downstream: FlowCollector<Boolean>,
    private val targetId: String
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value yields null == targetId, which is false because targetId is non-null; a
        // non-null value that is not a Business throws ClassCastException.
        downstream.emit((value as Business?)?.id == targetId)
    }
}
