/*
 * Loads one article by id or by EAN and returns it as an ArticleDetailData result. For a signed-in
 * user it also adds favorite and watchdog state, stock-watchdog state, quantity-tier prices and a
 * bonus value. perform chooses the lookup and hands the article to downloadAdditionalData, which
 * does the enrichment. The companion PriceCalculator turns each discount record into a displayable
 * price for a quantity. Several remote reads are wrapped in queryRetry(3), and the enrichment
 * steps run one after another in a fixed order.
 */
package app.jalvelix.articles

import app.article.paging.ArticleRemoteSource
import app.display.Formats
import app.domain.usecase2.CoroutineResultUseCase
import app.melmenia.bmpl.PriceQuantity
import app.item.ItemKey
import app.lastseen.LastSeenRepository
import app.mapper.ArticleDetail
import app.paging2.ApiRepository
import app.pdf.document.PdfDocument
import app.price.grpc.DiscountProto
import app.prices.PriceManager
import app.repository2.AppRepository
import app.result2.Result
import app.service.DeviceService
import app.subscription.UserManager
import app.subscription.UserRepository
import app.dealdetail.data.BmplPricesDataSource
import core.result.ErrorType
import core.result.queryRetry
import talrator.data.ListQuery
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first

class GetArticleUseCase internal constructor(
    private val enterpriseDealRepository: ArticleRemoteSource,
    private val cipRepository: DeviceService,
    private val lastSeenArticleRepository: LastSeenRepository,
    private val userManager: UserManager,
    private val userRepository: UserRepository,
    private val appStateRepository: AppRepository,
    private val labelsRepository: ListQuery,
    private val bmplPricesDataSource: BmplPricesDataSource,
    private val priceManager: PriceManager,
    private val dataClient: ApiRepository,
    coroutineDispatcher: CoroutineDispatcher
) :
    CoroutineResultUseCase<GetArticleUseCase.GetArticleUseCaseParams, GetArticleUseCase.ArticleDetailData>(coroutineDispatcher) {

    /**
     * An id takes precedence over an EAN, so the EAN is only used when id is null. When both are
     * null the result is an UNKNOWN failure and nothing is fetched.
     */
    override suspend fun perform(parameters: GetArticleUseCaseParams): Result<ArticleDetailData> {
        return if (parameters.id != null) {
            val article =
                queryRetry(3) {
                    enterpriseDealRepository.fetchCategory(
                        parameters.id,
                    )
                }
            downloadAdditionalData(article)
        } else if (parameters.ean != null) {
            val article =
                queryRetry(3) {
                    enterpriseDealRepository.fetchSubcategory(
                        parameters.ean,
                    )
                }
            downloadAdditionalData(article)
        } else {
            Result.Failure(ErrorType.ErrorCode.UNKNOWN, null)
        }
    }

    /**
     * A null article becomes a DATA_NOT_FOUND failure. Labels are loaded whenever the subtitle is
     * present, for guests and signed-in users alike.
     */
    private suspend fun downloadAdditionalData(article: ArticleDetail?): Result<ArticleDetailData> {
        return if (article != null) {
            val labels =
                if (article.subtitle != null) queryRetry(3) { labelsRepository.loadItems(article.subtitle!!) }
                else emptyList()
            // With no current user, only the article and its labels are filled in. The favorite
            // and stock flags are false, and the watchdog ids, bonus and tier prices are null or
            // empty.
            if (userRepository.getCurrentUser() == null) {
                Result.Success(
                    ArticleDetailData(
                        article,
                        false,
                        null,
                        false,
                        null,
                        labels,
                        emptyList(),
                        null
                    )
                )
            } else {
                queryRetry(3) { cipRepository.fetchConfig(article) }
                // The value read from getLanguage is used as the business id for prices,
                // availability and stock watchdogs. When it is null the result is an UNKNOWN
                // failure, but fetchConfig has already run by then.
                val businessId = appStateRepository.getLanguage()
                if (businessId != null) {
                    lastSeenArticleRepository.deleteLastSeen(article)
                    val favorites =
                        userManager.filterFavoriteArticles(listOf(article.id))
                    val watchDogs =
                        userManager.findEnterpriseDealsInWatchdog(listOf(article.id))
                    val bmplResponse =
                        queryRetry(3) { bmplPricesDataSource.getArticlePrices(article.id, businessId.toString()) }
                    // getAllPrices is a flow, and first() suspends until its first emission. The
                    // product unit price of that emission becomes the base price for every tier,
                    // falling back to 0.0 when the product is missing.
                    val calculatedPrices =
                        priceManager.getAllPrices(article.prices, article.cipPrices, article.weightIndicator).first()
                    // Each entry of the response map yields one list of tiers, sorted by ascending
                    // conditionValue_, with unusable discounts dropped by mapNotNull. Only the
                    // first of these lists reaches the result. A missing response, data or map
                    // yields no lists, so bmplData becomes empty.
                    val bmplPrices = bmplResponse?.internalGetData()?.map?.map {
                        it.value.price_.sortedBy { it.discount?.conditionValue_ }
                            .mapNotNull { bmplPrice ->
                                PriceCalculator.buildPriceCondition(
                                    bmplPrice.discount,
                                    calculatedPrices.product?.unit ?: 0.0,
                                    calculatedPrices.currencySymbol,
                                    article.weightIndicator
                                )
                            }
                    } ?: emptyList()
                    val actualBonusPercentage = queryRetry(3) { dataClient.loadCartCount() }

                    // The article counts as a favorite when its own id comes back from
                    // filterFavoriteArticles.
                    val isFavorite = favorites.find { it == article.id } != null
                    val availability = article.availability.find { it.businessId == businessId }
                    // Stock is read only from the availability entry whose businessId matches. If
                    // there is no such entry, the quantity is 0 and the article is treated as out
                    // of stock.
                    val quantity = availability?.qty ?: 0
                    // When the article is out of stock, stockWatchDogIdActive is true and the
                    // stock watchdog id is looked up for this article and business. When it is in
                    // stock, the flag is false, the id is null and no lookup is made.
                    return if (quantity == 0) {
                        val idList = listOf(ItemKey(article.id, businessId.toString()))
                        val stockWatchdogs =
                            if (idList.isNotEmpty()) queryRetry(
                                3
                            ) { userManager.isEnterpriseDealInStockWatchdog(idList) } else emptyList()

                        Result.Success(
                            ArticleDetailData(
                                article,
                                isFavorite,
                                watchDogs.firstOrNull(),
                                true,
                                stockWatchdogs.firstOrNull(),
                                labels,
                                bmplPrices.firstOrNull() ?: emptyList(),
                                actualBonusPercentage
                            )
                        )
                    } else {
                        Result.Success(
                            ArticleDetailData(
                                article,
                                isFavorite,
                                watchDogs.firstOrNull(),
                                false,
                                null,
                                labels,
                                bmplPrices.firstOrNull() ?: emptyList(),
                                actualBonusPercentage
                            )
                        )
                    }
                } else {
                    Result.Failure(
                        ErrorType.ErrorCode.UNKNOWN,
                        null
                    )
                }
            } // user connected
        } else {
            Result.Failure(ErrorType.ErrorCode.DATA_NOT_FOUND, null)
        }
    }

    companion object PriceCalculator {
        /**
         * Only ARTICLE_QUANTITY conditions produce a tier. validityTo seconds are multiplied by
         * 1000 to give milliseconds. The caller passes weightIndicator as showDecimals, so
         * weighted articles keep a decimal quantity while others are truncated, for example 2.7
         * becomes "2".
         */
        fun buildPriceCondition(
            bmplPrice: DiscountProto.Discount,
            basePrice: Double,
            currency: String,
            showDecimals: Boolean
        ): PriceQuantity? {
            val date = bmplPrice.validityTo.seconds * 1000
            return if (bmplPrice.conditionType_ == DiscountProto.ConditionType.ARTICLE_QUANTITY.number) {
                val quantity =
                    if (showDecimals) bmplPrice.conditionValue_.toString() else bmplPrice.conditionValue_.toInt().toString()
                // Any discount type other than PERCENT, DISCOUNT or FIXED yields null, and the
                // caller's mapNotNull drops it.
                when (bmplPrice.discountType_) {
                    DiscountProto.DiscountType.PERCENT.number -> {
                        // discountValue_ is a percentage off the base price. For example, 20 off a
                        // base of 5.0 gives 0.8 × 5.0 = 4.0.
                        val value =
                            ((100.0 - bmplPrice.discountValue_) / 100.0) * basePrice
                        PriceQuantity(
                            quantity,
                            Formats.formatPrice(value, currency),
                            date
                        )
                    }
                    DiscountProto.DiscountType.DISCOUNT.number -> {
                        // discountValue_ is an amount subtracted from the base price. For example,
                        // 5.0 - 1.5 = 3.5.
                        val value = basePrice - bmplPrice.discountValue_
                        PriceQuantity(
                            quantity,
                            Formats.formatPrice(value, currency),
                            date
                        )
                    }
                    // discountValue_ is itself the tier price, and basePrice is not used.
                    DiscountProto.DiscountType.FIXED.number -> PriceQuantity(
                        quantity,
                        Formats.formatPrice(bmplPrice.discountValue_, currency),
                        date
                    )
                    else -> null
                }
            } else {
                null
            }
        }
    }

    data class GetArticleUseCaseParams(val id: String?, val ean: String?)
    /**
     * watchDogId and stockWatchDogId hold the first id returned by their lookups, if there is one.
     * bmplData holds the tiers of the first price-map entry, in ascending quantity order.
     */
    data class ArticleDetailData(
        val elasticArticle: ArticleDetail,
        val isFavorite: Boolean,
        val watchDogId: String?,
        val stockWatchDogIdActive: Boolean,
        val stockWatchDogId: String?,
        val labels: List<PdfDocument>,
        val bmplData: List<PriceQuantity>,
        val actualBonusPercentage: Int?
    )
}
