/*
 * Builds the price label stream for one horizontal cart by following the app state and handing
 * each non-null state to TranslatedPriceFlatMapper.
 */
package app.evrevel.viewholders

import app.cart3.SharedCartHorizontalData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

class PriceFlatMapper(
    private val holder: SharedCartHorizontalViewHolder,
    private val cart: SharedCartHorizontalData
) {
    /**
     * transformLatest cancels the price stream for the previous state as soon as a new non-null
     * state arrives, so only the newest tax mode and currency produce output.
     */
    suspend fun transform(
        collector: FlowCollector<Pair<Boolean, String>>,
        price: Boolean
    ) = collector.emitAll(
        holder.appStateRepository.observeAppState().filterNotNull().transformLatest { state ->
            TranslatedPriceFlatMapper(
                holder,
                price,
                cart
            ).emitPrices(this, state)
        }
    )
}
