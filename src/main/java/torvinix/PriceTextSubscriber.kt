package torvinix

import app.display.Formats
import app.prices.PriceItem
import app.bravarix.usecase.StringUtils
import app.article.holder.MessageFormatter

// Shows a collected price item in the price, price type and price details views
internal class PriceTextSubscriber(private val holder: IndividualOfferViewHolder) : suspend (PriceItem) -> Unit {
    override suspend fun invoke(priceState: PriceItem) {
        val priceView = holder.binding.dealViewholderPrice
        // Name and subtitle are joined into one two-argument "name / subtitle" pattern before
        // being shown in the price view.
        MessageFormatter.showFormatted(arrayOf<Any?>(priceState.name, priceState.subtitle), 2, "%s / %s", "format(format, *args)", priceView)
        holder.binding.dealViewholderPriceType.text = priceState.type
        val detailsView = holder.binding.dealViewholderPriceDetails
        // A null price makes the label, duration and text parts all empty, so the details view
        // shows only the pattern's separators.
        val price = priceState.price

        // The duration is shown raw only when a price is present and not in short format
        detailsView.text = if (price != null && !price.useShortFormat) StringUtils.formatAndLog(
            arrayOf<Any?>(price.label ?: "", price.durationMillis ?: "", price.text ?: ""), 3, "%s %s %s", "format(format, *args)"
        ) else StringUtils.formatAndLog(arrayOf<Any?>(price?.label ?: "", Formats.formatDate(price?.durationMillis) ?: "", price?.text ?: ""), 3, "%s %s %s", "format(format, *args)")
    }
}
