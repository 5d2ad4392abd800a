/*
 * Supplies cursor-paged article previews, starting from cursor "0", with each preview marked as a
 * favorite or not, and exposes a combined change flow. Both methods return null when the source is
 * disabled. A page fetch runs three remote steps in order. It loads the page, checks the page's
 * ids against favorites to set isFavorite, then hands the page and its ids to the device service,
 * whose result is returned.
 */
package app.watchdog2

import app.credit.data.CreditDataSource
import app.mapper.ElasticArticlePreview
import app.paging2.CursorPagingResult
import remote.RemoteDataSource
import app.service.DeviceService
import app.subscription.UserManager
import core.result.queryRetry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import paging.CursorPagingSource
import providers.combineFlows

class WatchDogEnterpriseDealDataSource(
    private val watchDogRepository: CreditDataSource,
    private val favoritesRepository: RemoteDataSource,
    private val cipRepository: DeviceService,
    private val userManager: UserManager,
    private val enabled: Boolean, // Controls whether fetching is active
    coroutineScope: CoroutineScope
) : CursorPagingSource<ElasticArticlePreview>("0", coroutineScope) {

    override suspend fun fetchPage(
        pageSize: Int,
        cursor: String?,
        withError: Boolean
    ): CursorPagingResult<ElasticArticlePreview>? {
        if (!enabled) return null
        
        // Each of the three remote steps goes through queryRetry with times = 3.
        val page = queryRetry(times = 3) { watchDogRepository.getArticlePage(pageSize, cursor) }
        // The ids keep page order and are reused by both later steps.
        val itemIds = page.edges.map { it.value.id }

        val favoriteIds = queryRetry(times = 3) { favoritesRepository.filterIds(itemIds) }
        // For example, ids [a, b, c] with favorites [b] mark only b true, and the rest are set
        // false, which overwrites any earlier value.
        page.edges.forEach { edgeItem ->
            edgeItem.value.isFavorite = favoriteIds.firstOrNull { it == edgeItem.value.id } != null
        }

        return queryRetry(times = 3) { cipRepository.updatePage(page, itemIds) }
    }

    /**
     * Merges the enterprise deal subscription flow and the favorites-changed flow into one through
     * combineFlows.
     */
    override suspend fun observeItems(): Flow<*>? {
        if (!enabled) return null
        val flow1 = userManager.getEnterpriseDealSubscription()
        val flow2 = userManager.observeFavoritesChanged()
        return combineFlows(flow1, flow2)
    }
}
