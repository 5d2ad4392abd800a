/*
 * Formats a stored pair of optional prices with each incoming value and passes the formatted pair
 * downstream.
 */
package app.itemdetail

import app.display.Formats
import kotlinx.coroutines.flow.FlowCollector

class InAppPricesEmitter<T>(
    private val upstream: FlowCollector<Pair<String?, String?>>,
    private val pair: Pair<Double?, Double?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value must be a String; any other type throws ClassCastException before anything is
        // emitted.
        val localeCode = value as String
        val formatted =
            Pair(
                Formats.formatPrice(pair.first, localeCode),
                Formats.formatPrice(pair.second, localeCode),
            )
        upstream.emit(formatted)
    }
}
