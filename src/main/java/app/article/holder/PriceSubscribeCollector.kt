/*
 * Turns a price formatter into a stream of pairs, each holding the product's price type and a
 * formatted price item. It uses the view holder's translator and emits everything into the
 * receiving collector, so it can be called from within a flow builder.
 */
package app.article.holder

import app.model4.RequestKind
import app.prices.PriceFormatter
import app.prices.PriceItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class PriceSubscribeCollector(private val viewHolder: ArticleViewHolder) {
    suspend operator fun FlowCollector<Pair<RequestKind?, PriceItem>>.invoke(
        formatter: PriceFormatter,
    ) {
        emitAll(
            (formatter).priceFormatter(viewHolder.translator)
                .map {
                    // The price type is null when the formatter has no product.
                    formatter.product?.priceType to it
                }
        )
    }
}
