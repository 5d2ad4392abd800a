package torvinix

import app.catalog.UnitType
import com.quarirel.core.domain.model.appState.AppState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import caldazo.model.ShoppingListItemState
import app.prices.PriceItem

// flatMapLatest body: for each app state, switches to the item's unit prices paired with the state's unit type
internal class FlatMapLatestStateLambda(
    private val holder: IndividualOfferViewHolder,
    private val request: ShoppingListItemState
) :
    suspend (FlowCollector<Pair<PriceItem, UnitType>>, AppState) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Pair<PriceItem, UnitType>>, upstreamValue: AppState) {

        // The app state does not shape this request, which always asks for UnitType.Unit; the
        // state only supplies the paired value.
        val mapLatestFlow = holder.priceManager.getIndividualOfferPrice(request.items, request.checked, UnitType.Unit)

        // transformLatest drops the previous formatter's items as soon as a newer formatter
        // arrives.
        val resultFlow = mapLatestFlow.transformLatest(FlatMapLatestInnerLambda(holder, upstreamValue))

        // Emit all values from the final flow.
        collector.emitAll(resultFlow)
    }
}
