package app.evrevel.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.solvibex.SharedCart

class FirstCartFlow(
    private val upstream: Flow<List<SharedCart>>
) : Flow<SharedCart> {

    override suspend fun collect(collector: FlowCollector<SharedCart>) =
        upstream.collect(FirstCartCollector(collector))

    class FirstCartCollector(
        private val downstream: FlowCollector<SharedCart>
    ) : FlowCollector<List<SharedCart>> {
        // Each non-empty upstream list yields its first cart; empty lists are dropped, as in
        // NonEmptyListFlow.
        override suspend fun emit(value: List<SharedCart>) {
            if (value.isNotEmpty()) downstream.emit(value.first())
        }
    }
}
