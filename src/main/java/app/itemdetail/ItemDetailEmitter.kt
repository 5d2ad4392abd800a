/*
 * For each price table it receives, copies the article's favourite, watchdog, availability and
 * attribute state into the view model. It then emits one Resource.Success with an ItemDetailData
 * built from the article, the selection, the price table, the constructor's Triple and the id. All
 * view-model writes finish before the emit, so anything downstream sees them already set.
 */
package app.itemdetail

import android.graphics.Color
import app.jalvelix.articles.GetArticleUseCase
import app.mapper.ArticleDetail
import app.mapper.VariantAttribute
import app.prices.PriceTable
import app.result3.Resource
import kotlinx.coroutines.flow.FlowCollector

class ItemDetailEmitter(
    private val upstream: FlowCollector<Resource<ItemDetailData>>,
    private val viewModel: ItemDetailViewModel,
    private val item: ArticleDetail,
    private val selection: GetArticleUseCase.ArticleDetailData,
    private val pair: Triple<String?, String?, String?>,
    private val itemId: String?,
) : FlowCollector<PriceTable> {
    override suspend fun emit(price: PriceTable) {
        viewModel.selectedEvents.send(item.id)
        viewModel.pendingAction = item.id
        viewModel.blacklistedFlag = selection.isFavorite
        viewModel.watchdogActiveState.value = selection.isFavorite
        viewModel.pendingText = selection.watchDogId
        viewModel.favoriteState.value = selection.watchDogId != null
        viewModel.pendingTitle = selection.stockWatchDogId
        // registerPriceState has three values: true or false from whether a stock watchdog id
        // exists while that watchdog is active, and null when it is inactive.
        if (selection.stockWatchDogIdActive) {
            viewModel.registerPriceState.value = selection.stockWatchDogId != null
        } else {
            viewModel.registerPriceState.value = null
        }
        viewModel.priceList = item.availability
        val hasCip = item.cipPrices.isNotEmpty()
        val attrList = item.attributeValues.toMutableList()
        // When CIP prices exist, a CIP attribute with id "-1" goes first in a copy of the
        // attribute list, so the article's own list stays unchanged.
        if (hasCip) {
            val piggiBank =
                VariantAttribute("-1", "CIP", Color.parseColor("#FF9800"), "ic_piggi")
            attrList.add(0, piggiBank)
        }
        viewModel.selectedOption.value = attrList
        val eniLabel = selection.labels.firstOrNull { it.type == "ENI" }
        // Takes the first bmpl entry's sortOrder, or null when the list is empty.
        viewModel.bmplSortOrderState.value =
            selection.bmplData.firstOrNull()?.sortOrder ?: null
        val localeCode = pair.first
        val formattedListPrice = pair.second
        val formattedWeightText = pair.third

        // Filter out ENI from the general energy labels list
        val otherLabels = selection.labels.filter { it.type != "ENI" }

        // Missing Triple strings become empty strings. The energy label URL comes only from the
        // first ENI label, and all ENI labels are left out of labels.
        val data =
            ItemDetailData(
                name = item.name,
                mediaList = item.topMedia,
                externalId = item.subtitle,
                description = item.shortDescription,
                priceTable = price,
                actionPrice = itemId,
                quantity = localeCode ?: "",
                quantityLastChange = formattedListPrice ?: "",
                nextDelivery = formattedWeightText ?: "",
                energyLabelUrl = eniLabel?.pdfUrl,
                labels = otherLabels,
                bmplPrices = selection.bmplData,
            )
        upstream.emit(Resource.Success(data))
    }
}
