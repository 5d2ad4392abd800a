/*
 * Each collected pair sets the unit price view's visibility from its unit type and fills the view
 * with the item's name and subtitle.
 */
package torvinix

import android.view.View
import app.catalog.UnitType
import app.prices.PriceItem
import app.article.holder.MessageFormatter

// Shows the unit price, hidden when the unit type is Unit
internal class UnitPriceSubscriber(private val holder: IndividualOfferViewHolder) : suspend (Pair<PriceItem, UnitType>) -> Unit {
    override suspend fun invoke(priceState: Pair<PriceItem, UnitType>) {
        // The text below is written even while the view is gone.
        holder.binding.dealViewholderUnitPrice.visibility = if (priceState.second != UnitType.Unit) View.VISIBLE else View.GONE
        val unitPriceView = holder.binding.dealViewholderUnitPrice
        MessageFormatter.showFormatted(arrayOf<Any?>(priceState.first.name, priceState.first.subtitle), 2, "%s / %s", "format(format, *args)", unitPriceView)
    }
}
