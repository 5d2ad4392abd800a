package app.evrevel.viewholders

import app.solvibex.SharedCartDetails
import kotlinx.coroutines.flow.FlowCollector

/**
 * The label's "%1$s" takes the item count of SharedCartDetails: "Items: %1$s" with 2 items gives "Items: 2".
 */
class ItemCountLabelMapper<T> (
    private val flowCollector: FlowCollector<String>,
    private val cart: SharedCartDetails
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        flowCollector.emit("$value".replace("%1\$s", "${cart.cartItems.size}"))
    }
}
