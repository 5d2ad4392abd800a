/*
 * Adapts a string flow into a suspend function that, for each key, collects that flow and re-emits
 * every element through PrefixedDealFlow as a pair built from the key, deal.qty and the element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.availability

import app.mapper.EnterpriseAvailability
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.ThrowingCollector

class AvailabilityFlatMapLambda(
    private val flow: Flow<String>,
    private val deal: EnterpriseAvailability,
) : suspend (FlowCollector<Pair<String, String>>, String) -> Unit {

    /**
     * Each call collects the whole flow again from its start.
     */
    private suspend fun self(downstream: FlowCollector<Pair<String, String>>, key: String) =
        flow.collect(PrefixedDealFlow(downstream, key, deal))

    override suspend operator fun invoke(downstream: FlowCollector<Pair<String, String>>, key: String) {
        // A collector that has already failed rethrows its error instead of collecting again
        if (downstream is ThrowingCollector) throw downstream.e
        self(downstream, key)
    }
}
