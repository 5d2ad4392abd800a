/*
 * Writes a cart item's quantity, price and discount label onto the holder's views for the current
 * app state. Prices show only when the user list is non-empty. With no users, a login prompt takes
 * their place and the price and discount views are hidden.
 */
package app.evrevel.viewholders

import android.view.View
import app.catalog.TaxMode
import app.display.Formats.formatPrice
import app.solvibex.CartItem
import com.quarirel.core.domain.model.appState.AppState
import com.quarirel.core.domain.model.user.User

class PricesUpdater(
    private val it: CartItem,
    private val holder: SharedCartItemViewHolder,
    private val unit: String,
    private val users: List<User>,
    private val discount: String,
    private val log_in_to_see_prices: String,
) {
    suspend operator fun invoke(appState: AppState) {
        // WithTax reads the item's price field and WithOutTax its discount field.
        val price =
            when (appState.priceType) {
                TaxMode.WithTax -> this.it.price
                TaxMode.WithOutTax -> this.it.discount
            }
        this.holder.binding.quantityText.text = "${this.it.quantity} $unit"
        if (this.users.isNotEmpty()) {
            this.holder.binding.logInToSeePrices.visibility = View.GONE
            this.holder.binding.sharedCartItemPrice.visibility = View.VISIBLE
            // The text is the formatted price, then " / " and the unit, so a unit of "kg" gives
            // the form "<price> / kg".
            this.holder.binding.sharedCartItemPrice.text = "${
                formatPrice(
                    price,
                    appState.currency,
                )
            } / $unit"
            // The label shows for a null variantId or any non-zero id. It is hidden only when
            // variantId is exactly 0.
            if (this.it.variantId == null || this.it.variantId != 0L) {
                this.holder.binding.discountLabel.visibility = View.VISIBLE
                this.holder.binding.discountLabel.text = discount
            } else {
                this.holder.binding.discountLabel.visibility = View.GONE
            }
        } else {
            this.holder.binding.logInToSeePrices.visibility = View.VISIBLE
            this.holder.binding.logInToSeePrices.text = log_in_to_see_prices
            this.holder.binding.sharedCartItemPrice.visibility = View.GONE
            this.holder.binding.discountLabel.visibility = View.GONE
        }
    }
}
