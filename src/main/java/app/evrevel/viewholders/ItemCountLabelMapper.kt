package app.evrevel.viewholders

import app.solvibex.EvreVelDetails
import kotlinx.coroutines.flow.FlowCollector

/**
 * The label's "%1$s" takes the item count of EvreVelDetails: "Items: %1$s" with 2 items gives "Items: 2".
 */
class ItemCountLabelMapper<T> (
    private val flowCollector: FlowCollector<String>,
    private val cart: EvreVelDetails
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        flowCollector.emit("$value".replace("%1\$s", "${cart.cartItems.size}"))
    }
}
