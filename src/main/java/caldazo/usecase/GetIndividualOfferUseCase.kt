/*
 * Loads an offer entry by id and assembles its detail data. perform rejects a null id, then
 * fetches the entry through queryRetry(3). downloadAdditionalData then gathers labels, favorite
 * and watchdog status, and price conditions around that entry. It writes the entry's selection
 * before reading it again for the price formatter, so those two steps must keep their order.
 */
package caldazo.usecase

import app.dealdetail.data.BmplPricesDataSource
import app.domain.usecase2.CoroutineResultUseCase
import app.jalvelix.articles.GetArticleUseCase
import app.melmenia.bmpl.PriceQuantity
import app.lastseen.LastSeenRepository
import app.pdf.document.PdfDocument
import app.price.grpc.DiscountProto.PriceResultOrBuilder
import app.prices.PriceManager
import app.repository2.AppRepository
import app.result2.Result
import app.service.DeviceService
import app.subscription.UserManager
import core.result.ErrorType
import core.result.queryRetry
import talrator.data.ListQuery
import caldazo.model.ShoppingListEntry
import app.renteria.ports.ProgramRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first

class GetIndividualOfferUseCase @Inject constructor(
    private val individualOffersRepository: ProgramRepository,
    private val cipRepository: DeviceService,
    private val userManager: UserManager,
    private val appStateRepository: AppRepository,
    private val labelsRepository: ListQuery,
    private val bmplPricesDataSource: BmplPricesDataSource,
    private val priceManager: PriceManager,
    private val lastSeenArticleRepository: LastSeenRepository,
    coroutineDispatcher: CoroutineDispatcher,
) : CoroutineResultUseCase<String?, GetIndividualOfferUseCase.IndividualOfferDetailData>(
    coroutineDispatcher
) {

    override suspend fun perform(parameter: String?): Result<IndividualOfferDetailData> {
        // A null id fails with UNKNOWN before any repository is called.
        if (parameter == null) return Result.Failure(ErrorType.UNKNOWN, null)

        return queryRetry(3) {
            individualOffersRepository.findProgram(parameter)
        }.downloadAdditionalData()
    }

    private suspend fun ShoppingListEntry?.downloadAdditionalData(): Result<IndividualOfferDetailData> {
        // A missing entry yields DATA_NOT_FOUND and stops all further loading.
        val individualArticle = this ?: return Result.Failure(ErrorType.DATA_NOT_FOUND, null)

        val labels =
            if (individualArticle.name != null) {
                // Labels load only for a named entry; otherwise the result holds an empty list.
                queryRetry(3) { labelsRepository.loadItems(individualArticle.name) }
            } else {
                emptyList()
            }

        // This runs before the language check, so the entry leaves the last-seen store even when
        // the method then fails for lack of a language.
        lastSeenArticleRepository.deleteLastSeen(individualArticle)
        val language = appStateRepository.getLanguage()
            ?: return Result.Failure(ErrorType.UNKNOWN, null)

        // selection must be assigned here because getAllPrices below passes
        // individualArticle.selection.
        individualArticle.apply {
            selection =
                cipRepository.fetchItems(listOf(individualArticle.id))
        }
        val favorites = userManager.filterFavoriteArticles(listOf(individualArticle.id))
        val watchDogId =
            userManager.findEnterpriseDealsInWatchdog(listOf(individualArticle.id))
        val bmplPricesResponse = queryRetry(3) {
            bmplPricesDataSource.getArticlePrices(
                individualArticle.id,
                language.toString()
            )
        }
        // Only the first emission of the price flow is used as the formatter.
        val formatter = priceManager.getAllPrices(
            individualArticle.items,
            individualArticle.selection,
            individualArticle.checked
        ).first()
        // Each map entry becomes a list of conditions from its prices, sorted by
        // PriceOrderComparator. mapNotNull drops prices for which buildPriceCondition gives null.
        // A null response or map gives an empty list. A missing product unit falls back to 0.0.
        val bmplData =
            bmplPricesResponse?.internalGetData()?.map?.map { (_, pricesResultList) ->
                pricesResultList.price_.sortedWith(PriceOrderComparator())
                    .mapNotNull {
                        GetArticleUseCase.buildPriceCondition(
                            it.discount,
                            formatter.product?.unit ?: 0.0,
                            formatter.currencySymbol,
                            individualArticle.checked
                        )
                    }
            } ?: emptyList()

        val isFavorite = favorites.find { individualArticle.id == it } != null
        // Only the first watchdog id and the first map entry's condition list are returned; with
        // no entries the conditions are empty.
        return Result.Success(
            IndividualOfferDetailData(
                individualArticle,
                isFavorite,
                watchDogId.firstOrNull(),
                labels,
                bmplData.firstOrNull() ?: emptyList()
            )
        )
    }


    /**
     * Result of a successful load, pairing the entry with its derived status, labels and price
     * conditions.
     */
    data class IndividualOfferDetailData(
        val individualArticle: ShoppingListEntry,
        val isFavorite: Boolean,
        val watchDogId: String?,
        val labels: List<PdfDocument>,
        val bmplData: List<PriceQuantity>,
    )

    /**
     * Sorts prices ascending by discount conditionValue_, with a missing value placed first by
     * compareValues; for example null, 5, 2 sorts to null, 2, 5.
     */
    private class PriceOrderComparator : Comparator<PriceResultOrBuilder> {
        override fun compare(lhs: PriceResultOrBuilder, rhs: PriceResultOrBuilder): Int {
            val lhsConditionValue = lhs.discount?.conditionValue_
            val rhsConditionValue = rhs.discount?.conditionValue_
            return compareValues(lhsConditionValue, rhsConditionValue)
        }
    }
}
