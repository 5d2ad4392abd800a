/*
 * Maps each PriceItem to an optional action-price label, using the product of a fixed
 * PriceFormatter, and emits the label downstream. The label joins the price's label, a duration or
 * date part and its text with single spaces.
 */
package app.itemdetail

import app.display.Formats
import app.model4.RequestKind
import app.prices.PriceFormatter
import app.prices.PriceItem
import kotlinx.coroutines.flow.FlowCollector

class PriceActionMapper(
    private val upstream: FlowCollector<String?>,
    private val actionInfo: PriceFormatter,
    private val viewModel: ItemDetailViewModel
) : FlowCollector<PriceItem> {
    override suspend fun emit(value: PriceItem) {
        val product = actionInfo.product
        val price = value.price
        
        // The result is null when the product is null, when its priceType is neither ACTION nor
        // CIP, or when the item has no price, so downstream can tell "no action price" apart from
        // an empty label.
        val formattedResult = if ((product?.priceType == RequestKind.ACTION || product?.priceType == RequestKind.CIP) && price != null) {
            // The first two kinds share one label format; any other kind gives an empty label
            when (product!!.priceType.ordinal) {
                // Without the short format, durationMillis is printed raw; with it, the value goes
                // through Formats.formatDate. A null in either case leaves an empty middle slot,
                // so "label  text" ends up with two spaces.
                0, 1 -> if (!price.useShortFormat) {
                    "%s %s %s".format(price.label, price.durationMillis ?: "", price.text)
                } else {
                    "%s %s %s".format(price.label, Formats.formatDate(price.durationMillis) ?: "", price.text)
                }
                else -> ""
            }
        } else {
            null
        }
        upstream.emit(formattedResult)
    }
}
