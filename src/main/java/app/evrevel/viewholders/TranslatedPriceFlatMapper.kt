/*
 * Picks the with-tax or without-tax label key from the state's price type, streams its
 * translation, and formats each label through SelectedPriceFormatter together with the price flag,
 * cart and state.
 */
package app.evrevel.viewholders

import app.catalog.TaxMode
import app.cart3.SharedCartHorizontalData
import com.quarirel.core.domain.model.appState.AppState
import kotlinx.coroutines.flow.FlowCollector

class TranslatedPriceFlatMapper(
    private val holder: SharedCartHorizontalViewHolder,
    private val price: Boolean,
    private val cart: SharedCartHorizontalData
) {
    /**
     * collect suspends for as long as the translation stream runs. When the app state changes,
     * PriceFlatMapper's transformLatest cancels it.
     */
    suspend fun emitPrices(
        collector: FlowCollector<Pair<Boolean, String>>,
        state: AppState
    ) = holder.translator.streamTranslation(
        if (state.priceType == TaxMode.WithTax) {
            "t_with_tax"
        } else {
            "t_without_tax"
        }
    ).collect(
        SelectedPriceFormatter(
            collector,
            price,
            cart,
            state
        )
    )
}
