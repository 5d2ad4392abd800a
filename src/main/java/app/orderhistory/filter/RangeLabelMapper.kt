/*
 * Collects a stream of strings and, for each one, emits downstream the stored range's two ends
 * formatted as prices with that string; the range must be non-null.
 */
package app.orderhistory.filter

import app.display.Formats
import kotlinx.coroutines.flow.FlowCollector

internal class RangeLabelMapper(
    private val upstream: FlowCollector<Pair<String, String>>,
    private val range: Pair<Double, Double>?
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        upstream.emit(
            Pair(
                Formats.formatPrice(range!!.first, value),
                Formats.formatPrice(range.second, value)
            )
        )
    }
}
