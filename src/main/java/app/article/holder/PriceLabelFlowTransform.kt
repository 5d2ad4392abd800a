/*
 * Streams a price formatter's translated price items into a collector, using the given holder's
 * translation source. `emitAll` suspends until the formatted flow completes.
 */
package app.article.holder

import app.prices.PriceFormatter
import app.prices.PriceItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PriceLabelFlowTransform(private val holder: ArticleViewHolder) {
    suspend operator fun invoke(collector: FlowCollector<PriceItem>, priceInfoResult: PriceFormatter) {
        priceInfoResult.let { priceResult ->
            collector.emitAll(
                priceResult.priceFormatter(holder.translator)
            )
        }
    }
}
