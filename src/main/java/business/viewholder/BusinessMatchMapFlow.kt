/*
 * Emits, for each upstream business, whether its id equals the first element of the first
 * candidate pair; a null business with empty candidates yields true.
 */
package business.viewholder

import model.Business
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BusinessMatchMapFlow(
    private val upstream: Flow<Business?>,
    private val candidates: List<Pair<String, String>>,
) : Flow<Boolean> {
    override suspend fun collect(
        collect: FlowCollector<Boolean>,
    ) {
        upstream.collect { business ->
            collect.emit(business?.id == candidates.firstOrNull()?.first)
        }
    }
}
