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
        // Each upstream list yields exactly one emission; empty lists are not filtered here,
        // unlike in NonEmptyListFlow.
        override suspend fun emit(value: List<SharedCart>) =
            downstream.emit(value.first())
    }
}
