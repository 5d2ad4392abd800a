/*
 * Turns each translated tax label into a full cart total string and passes it on, paired with a
 * fixed visibility flag.
 */
package app.evrevel.viewholders

import app.catalog.TaxMode
import app.display.formatAmount as format
import app.solvibex.SharedCartDetails
import com.quarirel.core.domain.model.appState.AppState
import kotlinx.coroutines.flow.FlowCollector

class PriceLabelCollector(
    private val downstream: FlowCollector<Pair<Boolean, String>>,
    private val visible: Boolean,
    private val prices: SharedCartDetails,
    private val state: AppState
) : FlowCollector<String> {

    override suspend fun emit(pattern: String) {
        val totalSum = prices.cartItems.sumOf { item ->
            val selectedPrice = when (state.priceType) {
                // The with-tax mode sums item.price, and any other mode sums item.discount.
                TaxMode.WithTax -> item.price
                else -> item.discount
            }
            // For example, quantity 2 at 3 adds 6 to the total.
            selectedPrice * item.quantity
        }

        // The formatted amount comes first, then the label, separated by one space.
        val formattedPrice = String.format(
            "%s %s",
            totalSum.format(state.currency),
            pattern
        )
        downstream.emit(visible to formattedPrice)
    }
}
