package app.di.store

import app.media.model.PlaybackEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flat map latest that loads the label for the price without tax.
 * Maps the label, the [PlaybackEntry] and the currency to a triple and passes it to the next scope.
 */
internal class PricesFlatMapLatest(
    private val holder: VirtualMakroArticleViewHolder,
    private val price: PlaybackEntry,
) : suspend FlowCollector<Triple<String, PlaybackEntry, String>>.(value: String) -> Unit {
    /**
     * Each label emitted by the translator becomes one triple with this price and currency, so the
     * collector receives nothing until the translation emits.
     */
    override suspend fun invoke(
        collector: FlowCollector<Triple<String, PlaybackEntry, String>>,
        currency: String
    ) {
        val upstream: Flow<String> = holder.translator.streamTranslation("t_without_tax")
        upstream.collect(PricesMapCollector(collector, price, currency))
    }
}
