package app.evrevel.overview

import app.solvibex.CartItem
import kotlinx.coroutines.flow.FlowCollector

class ShareVisibilityMapper(
    private val upstream: FlowCollector<Boolean>,
    private val minItems: Int,
) : FlowCollector<List<CartItem>> {
    override suspend fun emit(value: List<CartItem>) {
        // True for any non-empty list when minItems is positive; the item count is never compared
        // with minItems.
        upstream.emit(minItems > 0 && value.isNotEmpty())
    }
}
