package app.evrevel.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.solvibex.EvreVel

class NonEmptyListFlow(
    private val upstream: Flow<List<EvreVel>>
) : Flow<List<EvreVel>> {

    override suspend fun collect(collector: FlowCollector<List<EvreVel>>) =
        upstream.collect(NonEmptyListCollector(collector))

    class NonEmptyListCollector(
        private val downstream: FlowCollector<List<EvreVel>>
    ) : FlowCollector<List<EvreVel>> {
        // Empty lists are dropped, so downstream sees no emission until upstream delivers at least
        // one cart.
        override suspend fun emit(value: List<EvreVel>) {
            if (value.isNotEmpty()) downstream.emit(value)
        }
    }
}
