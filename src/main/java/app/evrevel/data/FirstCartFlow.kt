package app.evrevel.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.solvibex.EvreVel

class FirstCartFlow(
    private val upstream: Flow<List<EvreVel>>
) : Flow<EvreVel> {

    override suspend fun collect(collector: FlowCollector<EvreVel>) =
        upstream.collect(FirstCartCollector(collector))

    class FirstCartCollector(
        private val downstream: FlowCollector<EvreVel>
    ) : FlowCollector<List<EvreVel>> {
        // Each upstream list yields exactly one emission; empty lists are not filtered here,
        // unlike in NonEmptyListFlow.
        override suspend fun emit(value: List<EvreVel>) =
            downstream.emit(value.first())
    }
}
