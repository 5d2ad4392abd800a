/*
 * Turns each string from the upstream flow into a pair of that string and an empty string;
 * upstream collection starts only when this flow is collected.
 */
package app.availability

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DealAvailabilityFlow(private val upstream: Flow<String>) : Flow<Pair<String, String>> {
    override suspend fun collect(downstream: FlowCollector<Pair<String, String>>) {
        upstream.collect(DealAvailabilityCollector(downstream))
    }

    class DealAvailabilityCollector<T>(
        private val downstream: FlowCollector<Pair<String, String>>,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) = downstream.emit(Pair(value as String, ""))
    }
}
