package torvinix

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.prices.PriceFormatter
import app.prices.PriceItem

// flatMapLatest body: switches to the price items of each new formatter
internal class FlatMapLatestPriceLambda(private val holder: IndividualOfferViewHolder) :
    suspend (FlowCollector<PriceItem>, PriceFormatter) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PriceItem>, upstreamValue: PriceFormatter) {
        // Under flatMapLatest, a newer formatter cancels this emitAll, so price items from older
        // formatters stop arriving.
        val flow = upstreamValue.priceFormatter(holder.translator)
        collector.emitAll(flow)
    }
}
