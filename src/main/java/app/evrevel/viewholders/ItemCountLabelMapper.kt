package app.evrevel.viewholders

import app.solvibex.EvreVelDetails
import kotlinx.coroutines.flow.FlowCollector

/**
 * Same format from EvreVelDetails: a label with 2 items gives "Label: 2".
 */
class ItemCountLabelMapper<T> (
    private val flowCollector: FlowCollector<String>,
    private val cart: EvreVelDetails
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        flowCollector.emit("$value: ${cart.cartItems.size}")
    }
}
