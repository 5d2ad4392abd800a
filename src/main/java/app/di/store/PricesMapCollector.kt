/*
 * Turns each value from the upstream flow, cast to String, into a Triple of that string, the
 * stored price entry and currency, and emits it downstream.
 */
package app.di.store

import app.media.model.PlaybackEntry
import kotlinx.coroutines.flow.FlowCollector

internal class PricesMapCollector<T>(
    private val upstream: FlowCollector<Triple<String, PlaybackEntry, String>>,
    private val price: PlaybackEntry,
    private val currency: String
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as String).let { withoutTaxString ->
            upstream.emit(Triple(withoutTaxString, price, currency))
        }
    }
}
