/*
 * Relabels each emitted value with the cart's current item count before passing it downstream.
 */
package app.evrevel.viewholders

import app.cart3.SharedCartHorizontalData
import kotlinx.coroutines.flow.FlowCollector

class ItemCountMapper<T> (
    private val flowCollector: FlowCollector<String>,
    private val itemsState: SharedCartHorizontalData
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // "Items" with 3 items emits "Items: 3".
        flowCollector.emit("$value: ${itemsState.cartItems.size}")
    }
}
