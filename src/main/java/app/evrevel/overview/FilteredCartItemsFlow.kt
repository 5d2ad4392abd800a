/*
 * Sits between a SharedCart flow and a collector of item lists, passing each cart's items
 * downstream, optionally filtered first.
 */
package app.evrevel.overview

import app.solvibex.CartItem
import app.solvibex.SharedCart
import kotlinx.coroutines.flow.FlowCollector

class FilteredCartItemsFlow(
    private val upstream: FlowCollector<List<CartItem>>,
    private val excludeBought: Boolean,
) : FlowCollector<SharedCart> {
    override suspend fun emit(value: SharedCart) {
        val cart = value
        val items = if (excludeBought) {
            // Keeps only items whose active flag is false.
            cart.items.filter { !it.active }
        } else {
            cart.items
        }
        upstream.emit(items)
    }
}
