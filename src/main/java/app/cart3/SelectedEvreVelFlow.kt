package app.cart3

import app.solvibex.EvreVel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedEvreVelFlow(private val upstream: Flow<List<EvreVel>>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect {
            // An empty list emits an empty string instead of emitting nothing.
            collector.emit(it.firstOrNull()?.id?: "")
        }
    }
}
