package app.itemdetail

import kotlinx.coroutines.flow.FlowCollector
import app.prices.PriceFormatter

// Collects the prices of the current item through a collector that forwards them downstream.
internal suspend fun SubscribeActionPriceFlatMap(
    collector: FlowCollector<String?>,
    upstreamValue: PriceFormatter,
    viewModel: ItemDetailViewModel,
) {
    // collect suspends until the price flow completes; every price it emits is handed to
    // ActionPriceCollector.
    upstreamValue.priceFormatter(viewModel.translator).collect(PriceActionMapper(collector, upstreamValue, viewModel))
}
