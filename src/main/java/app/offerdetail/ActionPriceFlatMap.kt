/*
 * Collects the formatter's stream, built with the view model's translator, through
 * ActionPriceMapCollector, which emits each action price line downstream.
 */
package app.offerdetail

import app.prices.PriceFormatter
import kotlinx.coroutines.flow.FlowCollector

class ActionPriceFlatMap(private val viewModel: IndividualOfferDetailViewModel) {
    suspend operator fun invoke(upstream: FlowCollector<String?>, value: PriceFormatter) {
        value.priceFormatter(viewModel.translator).collect(ActionPriceMapCollector(upstream, value, viewModel))
    }
}
