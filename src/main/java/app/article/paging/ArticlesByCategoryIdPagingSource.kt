/*
 * Supplies pages of article previews to a cursor-based pager by querying the article remote source
 * with the filters fixed at construction. When fetchSubscriptions is true and the page has article
 * ids, the page is enriched in a fixed order: watchdog ids from the credit source are assigned
 * first, then favorite flags from the ids the remote data source returns, and finally the device
 * service produces the page that is returned. Every remote call is wrapped in queryRetry(3).
 * observeItems gives the pager a merged stream of subscription and favorite changes, but only when
 * subscriptions are fetched.
 */
package app.article.paging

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

/**
 * A cursor based paging source for articles grouped by category id
 */
class ArticlesByCategoryIdPagingSource(
    private val businessId: Int,
    private val selectedBusiness: String,
    private val minPrice: Double?,
    private val maxPrice: Double?,
    private val categoryIds: List<Int>?,
    private val dealFilter: PriceUnit?,
    private val keyword: String,
    private val sorting: SortOrder,
    private val dateRange: AvailabilityStatus?,
    private val fetchSubscriptions: Boolean,
    private val enterpriseDealRepository: ArticleRemoteSource,
    private val favoritesRepository: RemoteDataSource,
    private val watchDogRepository: CreditDataSource,
    private val userManager: UserManager,
    private val cipRepository: DeviceService,
    coroutineScope: CoroutineScope,
) : CursorPagingSource<ElasticArticlePreview>(null, coroutineScope) {

    override suspend fun fetchPage(
        size: Int,
        cursor: String?,
        forward: Boolean
    ): CursorPagingResult<ElasticArticlePreview> {
        val result = queryRetry(3) {
            enterpriseDealRepository.queryArticles(
                size,
                cursor,
                forward,
                businessId,
                selectedBusiness,
                minPrice,
                maxPrice,
                categoryIds,
                dealFilter,
                keyword,
                sorting,
                dateRange
            )
        }
        // Edges whose value is null contribute no id, so this list can be shorter than the edge
        // list.
        val articleIds = result.edges.mapNotNull {
            it.value?.id
        }
        // Returns the raw page when enrichment is off or no ids exist, so no follow-up calls are
        // made with an empty id list.
        if (!fetchSubscriptions || articleIds.isEmpty()) {
            return result
        }
        // Fetch watchdogs
        val response = queryRetry(3) {
            watchDogRepository.findEnterpriseDeals(articleIds)
        }
        // Each edge takes the watchdog entry at its own index; edges with a null value are skipped
        // by the safe call.
        result.edges.forEachIndexed { index, edge ->
            edge.value?.watchdogId = response[index]
        }
        // Now inject IsFavorite flag
        queryRetry(3) {
            favoritesRepository.filterIds(articleIds)
        }.also {
            result.edges.forEach { edge ->
                edge.value?.run {
                    // An article is a favorite if its id appears in the returned list, e.g. ids
                    // [4, 7] with [7] returned marks 7 true and 4 false.
                    isFavorite = it.find { fav -> fav == edge.value?.id } != null
                }
            }
        }
        // The device service's output, not result itself, becomes the page.
        return queryRetry(3) {
            cipRepository.updatePage(result, articleIds)
        }
    }

    /**
     * Emissions from either user flow arrive through one merged flow; the result is null when
     * subscriptions are not fetched.
     */
    override suspend fun observeItems(): Flow<*>? = if (fetchSubscriptions) {
        merge(
            userManager.getEnterpriseDealSubscription(),
            userManager.observeFavoritesChanged()
        )
    } else null
}
