package torvinix

import app.catalog.UnitType
import com.quarirel.core.domain.model.appState.AppState
import kotlinx.coroutines.flow.FlowCollector
import app.prices.PriceFormatter
import app.prices.PriceItem

// flatMapLatest body: pairs each price item of the formatter with the app state's unit type
internal class FlatMapLatestInnerLambda(
    private val holder: IndividualOfferViewHolder,
    private val appState: AppState
) :
    suspend (FlowCollector<Pair<PriceItem, UnitType>>, PriceFormatter) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Pair<PriceItem, UnitType>>, upstreamValue: PriceFormatter
    ) {
        // collect suspends until this formatter's flow ends; transformLatest cancels it when a
        // newer formatter comes.
        upstreamValue.priceFormatter(holder.translator).collect(MappingCollector(collector, appState))
    }
}
