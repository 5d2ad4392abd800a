/*
 * Passes a stream of cart lists through unchanged except that empty lists are filtered out; each
 * collect wraps the downstream collector in a new NonEmptyListCollector.
 */
package app.evrevel.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.solvibex.SharedCart

class NonEmptyListFlow(
    private val upstream: Flow<List<SharedCart>>
) : Flow<List<SharedCart>> {

    override suspend fun collect(collector: FlowCollector<List<SharedCart>>) =
        upstream.collect(NonEmptyListCollector(collector))

    class NonEmptyListCollector(
        private val downstream: FlowCollector<List<SharedCart>>
    ) : FlowCollector<List<SharedCart>> {
        override suspend fun emit(value: List<SharedCart>) {
            // Because empty lists are dropped, downstream never learns that the cart list became
            // empty.
            if (value.isNotEmpty()) downstream.emit(value)
        }
    }
}
