/*
 * Collector that rewrites every incoming string into a labelled pair for the downstream collector.
 */
package app.availability

import app.mapper.EnterpriseAvailability
import kotlinx.coroutines.flow.FlowCollector

class PrefixedDealFlow<T>(
    private val downstream: FlowCollector<Pair<String, String>>,
    private val prefix: String,
    private val deal: EnterpriseAvailability,
) : FlowCollector<T> {
    /**
     * Prefix A, qty 3 and element x give the pair ("A: 3 x", "").
     */
    override suspend fun emit(value: T) = downstream.emit(
        Pair("$prefix: ${deal.qty} ${value as String}", "")
    )
}
