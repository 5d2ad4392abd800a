/*
 * Pages article previews for one category key, optionally enriched with watchdog ids and favorite
 * flags. fetchPage first resolves a category id from the key and caches it. It then queries one
 * cursor page of articles. When includeWatchdogs is set, it attaches watchdog ids and favorite
 * flags to the edges in place, then hands the page to updatePage. observeItems supplies the change
 * flows that go with this enrichment.
 */
package app.article.paging

import api.BusinessApi
import app.api.graphql.AvailabilityStatus
import app.api.graphql.PriceUnit
import app.credit.data.CreditDataSource
import app.display.SortOrder
import app.mapper.ElasticArticlePreview
import paging.CursorPagingSource
import app.paging2.CursorPagingResult
import app.service.DeviceService
import app.subscription.UserManager
import core.result.queryRetry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import remote.RemoteDataSource

class ArticlesByCategoryKeyPagingSource(
    private val catKey: String,
    private val selectedBusiness: String,
    private val minPrice: Double?,
    private val maxPrice: Double?,
    private val businessIds: List<Int>?,
    private val priceUnit: PriceUnit?,
    private val keyword: String,
    private val sorting: SortOrder,
    private val availabilityStatus: AvailabilityStatus?,
    private val includeWatchdogs: Boolean,
    private val enterpriseDealRepository: ArticleRemoteSource,
    private val categoryRepository: BusinessApi,
    private val favoritesRepository: RemoteDataSource,
    private val watchDogRepository: CreditDataSource,
    private val userManager: UserManager,
    private val cipRepository: DeviceService,
    coroutineScope: CoroutineScope
) : CursorPagingSource<ElasticArticlePreview>(null, coroutineScope) {
    /**
     * Stays null until a lookup succeeds, then is reused for every later page.
     */
    private var categoryId: Int? = null

    override suspend fun fetchPage(
        page: Int,
        cursor: String?,
        forward: Boolean
    ): CursorPagingResult<ElasticArticlePreview> {
        if (categoryId == null) {
            // If the lookup yields null, the thrown Exception fails this page load and categoryId
            // stays null, so the next fetchPage call tries the lookup again.
            categoryId = queryRetry(3) { categoryRepository.countResults(catKey) }
                ?: throw Exception("No category ID")
        }
        val articleResponse: CursorPagingResult<ElasticArticlePreview> = queryRetry(3) {
            enterpriseDealRepository.queryArticles(
                page = page,
                cursor = cursor,
                forward = forward,
                categoryId = categoryId!!,
                selectedBusiness = selectedBusiness,
                minPrice = minPrice,
                maxPrice = maxPrice,
                businessIds = businessIds,
                priceUnit = priceUnit,
                keyword = keyword,
                sorting = sorting,
                availabilityStatus = availabilityStatus
            )
        }

        val articleIds = articleResponse.edges.map { edge -> edge.value.id }

        // With enrichment off or an empty page, the raw result is returned and the three
        // enrichment calls are skipped.
        if (!includeWatchdogs || articleIds.isEmpty()) return articleResponse

        val watchdogIds = queryRetry(3) { watchDogRepository.findEnterpriseDeals(articleIds) }

        // Associate watchdog id
        articleResponse.edges.forEachIndexed { index, edge -> edge.value.watchdogId = watchdogIds[index] }

        val favorites = queryRetry(3) { favoritesRepository.filterIds(articleIds) }
        // Each edge is flagged by searching the returned ids for its own id, so the order of
        // favorites does not matter.
        articleResponse.edges.forEach { edge -> edge.value.isFavorite = favorites.any { it == edge.value.id } }
        // The edges were changed in place above, so updatePage receives the enriched page, and its
        // result replaces articleResponse as the returned page.
        return queryRetry(3) { cipRepository.updatePage(articleResponse, articleIds) }
    }

    override suspend fun observeItems(): Flow<*>? {
        // Null here matches fetchPage, which skips watchdog and favorite data when
        // includeWatchdogs is false.
        if (!includeWatchdogs) return null
        // Either a subscription change or a favorites change produces an emission from the merged
        // flow.
        return merge(
            userManager.getEnterpriseDealSubscription(),
            userManager.observeFavoritesChanged()
        )
    }
}
