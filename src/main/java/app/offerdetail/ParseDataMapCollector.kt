/*
 * Builds the offer detail state from each price table. It first writes the title, favourite and
 * watchdog flags, badge list and selected entry into the view model. It then emits a Success
 * resource with the prices, the energy label PDF and the remaining labels.
 */
package app.offerdetail

import android.graphics.Color
import app.mapper.VariantAttribute
import app.prices.PriceTable
import app.result3.Resource
import caldazo.model.ShoppingListEntry
import caldazo.usecase.GetIndividualOfferUseCase
import kotlinx.coroutines.flow.FlowCollector

class ParseDataMapCollector<T>(
    val upstream: FlowCollector<Resource<OfferDetailState>>,
    val viewModel: IndividualOfferDetailViewModel,
    val offer: ShoppingListEntry,
    val offerParams: GetIndividualOfferUseCase.IndividualOfferDetailData,
    val offerId: String?,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a PriceTable throws ClassCastException.
        val prices = value as PriceTable
        viewModel.title = offer.id
        viewModel.hasDiscount = offerParams.isFavorite
        // isWatchdogState mirrors the offer's isFavorite flag, by way of hasDiscount.
        viewModel.isWatchdogState.value = viewModel.hasDiscount
        viewModel.validTo = offerParams.watchDogId
        // isFavoriteState is true exactly when a watchdog id is present.
        viewModel.isFavoriteState.value = viewModel.validTo != null
        var item = offer.selection.isNotEmpty()
        val list2 = offer.sortOrder.toMutableList()
        // offers with a selection get a leading "CIP" badge
        if (item) {
            list2.add(0, VariantAttribute("-1", "CIP", Color.parseColor("#FF9800"), "ic_piggi"))
        }
        viewModel.offerItems.value = list2
        // Only the first ENI label supplies the PDF link, and all ENI labels are left out of the
        // label list.
        val energyLabel = offerParams.labels.firstOrNull { it.type == "ENI" }
        val selectedItem = offerParams.bmplData.firstOrNull()
        viewModel.selectedItem.value = selectedItem?.sortOrder
        upstream.emit(
            Resource.Success(
                OfferDetailState(
                    offer.code,
                    offer.tags,
                    offer.name,
                    offer.description,
                    prices,
                    offerId,
                    energyLabel?.pdfUrl,
                    offerParams.labels.filter { it.type != "ENI" },
                    offerParams.bmplData,
                ),
            ),
        )
    }
}
