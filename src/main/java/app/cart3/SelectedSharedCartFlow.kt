package app.cart3

import app.solvibex.SharedCart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedSharedCartFlow(private val upstream: Flow<List<SharedCart>>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect {
            // An empty list emits an empty string instead of emitting nothing.
            collector.emit(it.firstOrNull()?.id?: "")
        }
    }
}
