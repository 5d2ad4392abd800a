package app.evrevel.overview

import app.solvibex.CartItem
import kotlinx.coroutines.flow.FlowCollector

class ShareVisibilityMapper(
    private val upstream: FlowCollector<Boolean>,
    private val minItems: Int,
) : FlowCollector<List<CartItem>> {
    override suspend fun emit(value: List<CartItem>) {
        // True when minItems is positive and the list holds at least minItems items.
        upstream.emit(minItems > 0 && value.size >= minItems)
    }
}
