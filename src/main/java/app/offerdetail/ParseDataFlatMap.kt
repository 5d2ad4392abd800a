/*
 * Turns an offer id into offer detail state. It collects the prices for the offer's items,
 * selection and checked set, passes them through ContainerPriceMapper, and lets
 * ParseDataMapCollector build and emit the Success resource.
 */
package app.offerdetail

import app.prices.PriceTable
import app.result3.Resource
import caldazo.model.ShoppingListEntry
import caldazo.usecase.GetIndividualOfferUseCase
import kotlinx.coroutines.flow.FlowCollector

class ParseDataFlatMap(
    private val viewModel: IndividualOfferDetailViewModel,
    private val offer: ShoppingListEntry,
    private val offerParams: GetIndividualOfferUseCase.IndividualOfferDetailData,
) {
    suspend operator fun invoke(upstream: FlowCollector<Resource<OfferDetailState>>, offerId: String?) {
        viewModel.priceManager.getAllPrices(offer.items, offer.selection, offer.checked).collect(ContainerPriceMapper<PriceTable?>(ParseDataMapCollector(upstream, viewModel, offer, offerParams, offerId)))
    }
}
