/*
 * Maps each price item from the formatter's stream to a one-line price label for ACTION or CIP
 * products, or to null otherwise. Exactly one value is emitted downstream per item.
 */
package app.offerdetail

import app.display.Formats
import app.model4.RequestKind
import app.prices.PriceData
import app.prices.PriceFormatter
import app.prices.PriceItem
import kotlinx.coroutines.flow.FlowCollector

class ActionPriceMapCollector<T>(
    val downstream: FlowCollector<String?>,
    val productPrice: PriceFormatter,
    val viewModel: IndividualOfferDetailViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a PriceItem throws ClassCastException here.
        val priceItem: PriceItem = value as PriceItem
        var obj: String? = null
        val product = productPrice.product
        // Null is emitted when there is no product, its price type is neither ACTION nor CIP, or
        // the item has no price.
        if ((product == null || !(product.priceType == RequestKind.ACTION || product.priceType == RequestKind.CIP)) || priceItem.price == null) {
            obj = null
        } else {
            val char = product.priceType
            val price: PriceData = priceItem.price!!
            // only the first two kinds get a formatted price line
            if (char.ordinal == 0 || char.ordinal == 1) {
                if (!price.useShortFormat) {
                    // The long format prints durationMillis unformatted, with empty text when it
                    // is null.
                    obj = java.lang.String.format("%s %s %s", price.label, price.durationMillis ?: "", price.text)
                } else {
                    // The short format passes durationMillis through Formats.formatDate, and uses
                    // empty text when that returns null.
                    obj = java.lang.String.format(
                        "%s %s %s",
                        price.label,
                        Formats.formatDate(price.durationMillis) ?: "",
                        price.text,
                    )
                }
            } else {
                // Kinds beyond the first two ordinals emit an empty string rather than null.
                obj = ""
            }
        }
        this.downstream.emit(obj)
    }
}
