/*
 * Turns each incoming string into a (from, to) pair by formatting both fixed price bounds with it,
 * then emits the pair downstream.
 */
package app.orderhistory.filter

import app.display.Formats
import kotlinx.coroutines.flow.FlowCollector

class PriceRangeMapper(
    private val collector: FlowCollector<Pair<String, String>>,
    private val priceRange: Pair<Double?, Double?>
): FlowCollector<String> {

    override suspend fun emit(value: String) {

        val priceFrom = Formats.formatPrice(priceRange.first, value)

        val priceTo = Formats.formatPrice(priceRange.second, value)

        collector.emit(priceFrom to priceTo)
    }
}
