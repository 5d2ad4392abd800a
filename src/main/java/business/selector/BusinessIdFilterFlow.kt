/*
 * Forwards to the upstream collector, for each business received, whether its id is in the given
 * list. A null business yields false.
 */
package business.selector

import model.Business
import kotlinx.coroutines.flow.FlowCollector

class BusinessIdFilterFlow(
    private val upstream: FlowCollector<Boolean>,
    private val businessIds: List<String>
): FlowCollector<Business?> {
    override suspend fun emit(value: Business?) {
        upstream.emit(businessIds.contains(value?.id))
    }
}
