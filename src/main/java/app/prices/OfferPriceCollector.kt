/*
 * Forwards each emitted formatter downstream, but substitutes the captured priceState whenever
 * that state already carries a product.
 */
package app.prices

import kotlinx.coroutines.flow.FlowCollector

internal class OfferPriceCollector(
    val upstream: FlowCollector<PriceFormatter>,
    val priceState: PriceFormatter
) : FlowCollector<PriceFormatter> {
    override suspend fun emit(value: PriceFormatter) {
        upstream.emit(value = if (priceState.product == null) value else priceState)
    }

}
