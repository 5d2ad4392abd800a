/*
 * For each incoming currency code, emits the fixed selected flag paired with the formatted cart
 * total followed by that code.
 */
package app.evrevel.viewholders

import com.quarirel.core.domain.model.appState.AppState
import app.cart3.SharedCartHorizontalData
import app.catalog.TaxMode
import app.display.Formats
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedPriceFormatter<T>(
    private val upstream: FlowCollector<Pair<Boolean, String>>,
    private val selected: Boolean,
    private val cart: SharedCartHorizontalData,
    private val appState: AppState
) : FlowCollector<T> {

    override suspend fun emit(value: T) {

        val currencyCode = value as String

        val price = cart.cartItems.sumOf {
            // WithTax multiplies price by quantity, and any other mode uses discount; e.g. 2.5×2
            // plus 1.0×3 gives 8.0, and an empty cart gives 0.
            when (appState.priceType) {
                TaxMode.WithTax -> it.price * it.quantity.toDouble()
                else -> it.discount * it.quantity.toDouble()
            }
        }.run {
            "%s %s".format(Formats.formatPrice(toDouble(), appState.currency), currencyCode)
        }

        upstream.emit(Pair(selected, price))
    }
}
