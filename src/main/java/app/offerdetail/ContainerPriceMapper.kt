/*
 * Adapts a collector of price tables so it can receive price formatters instead. Each formatter
 * becomes the table from buildPriceLabels(null), which is passed on unchanged.
 */
package app.offerdetail

import app.prices.PriceFormatter
import app.prices.PriceTable
import kotlinx.coroutines.flow.FlowCollector

internal class ContainerPriceMapper<T>(
    private val upstream: FlowCollector<@JvmSuppressWildcards PriceTable?>
) : FlowCollector<@JvmSuppressWildcards PriceFormatter> {

    override suspend fun emit(value: PriceFormatter) {
        val priceTable = value.buildPriceLabels(null)
        upstream.emit(priceTable)
    }
}
