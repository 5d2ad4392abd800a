package app.filter2

import kotlinx.coroutines.flow.FlowCollector
import app.display.Formats

/**
 * Formats the fixed range's two bounds with each incoming value and emits them as a pair. Each
 * value must be a String, or the cast throws.
 */
class PriceRangeMapper<T>(
    private val upstream: FlowCollector<Pair<String?, String?>>,
    private val priceRange: Pair<Double?, Double?>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val text = value as String
        upstream.emit(
            Pair(
                Formats.formatPrice(priceRange.first, text),
                Formats.formatPrice(priceRange.second, text)
            )
        )
    }
}
