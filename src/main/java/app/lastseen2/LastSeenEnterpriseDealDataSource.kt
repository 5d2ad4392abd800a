/*
 * Loads every last-seen article as one cursor page and, when withCip is set, adds favorite flags
 * and watchdog ids before passing the list to cipRepository. fetchPage reads the stored items,
 * converts them with retries and writes the converted list back. observeItems returns the change
 * streams: repository changes only, or, with withCip, those merged with enterprise-deal
 * subscription and favorites events.
 */
package app.lastseen2

import app.credit.data.CreditDataSource
import app.lastseen.LastSeenRepository
import app.mapper.ElasticArticlePreview
import paging.CursorPagingSource
import app.paging2.CursorPagingResult
import app.paging2.PageInfo
import app.paging2.PagingEdge
import app.service.DeviceService
import app.subscription.UserManager
import core.result.queryRetry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import remote.RemoteDataSource

class LastSeenEnterpriseDealDataSource(
    val lastSeenArticleRepository: LastSeenRepository,
    val watchDogRepository: CreditDataSource,
    val favoritesRepository: RemoteDataSource,
    val cipRepository: DeviceService,
    val userManager: UserManager,
    val withCip: Boolean,
    coroutineScope: CoroutineScope
) : CursorPagingSource<ElasticArticlePreview>("0", coroutineScope) {


    /**
     * pageSize, cursor and isForward are not read. The whole list comes back as one page with
     * hasNext false and empty edge cursors.
     */
    override suspend fun fetchPage(
        pageSize: Int,
        cursor: String?,
        isForward: Boolean
    ): CursorPagingResult<ElasticArticlePreview> {

        if (withCip) {
            val lastSeenItems = lastSeenArticleRepository.getLastSeenItems()
            val lastSeenArticles = queryRetry(3) { lastSeenArticleRepository.toDomainModels(lastSeenItems) }

            // Runs before any enrichment, so it receives the converted articles without favorite
            // flags or watchdog ids.
            lastSeenArticleRepository.replaceLastSeen(lastSeenArticles, lastSeenItems)

            val articleIds = lastSeenArticles.map { it.id }
            val favoriteArticleIds = queryRetry(3) { favoritesRepository.filterIds(articleIds) }
            lastSeenArticles.forEach {
                // Linear search inside forEach. For 20 articles and 20 favorite ids, that is up to
                // 400 comparisons.
                val element = favoriteArticleIds.find { favoriteId -> favoriteId == it.id }
                it.isFavorite = element != null
            }

            val filterWatchdogIds = queryRetry(3) { watchDogRepository.findEnterpriseDeals(articleIds) }
            // Pairs ids by position. The findEnterpriseDeals result must follow articleIds order
            // and be at least as long, or the index lookup throws.
            lastSeenArticles.forEachIndexed { index, article ->
                article.watchdogId = filterWatchdogIds[index]
            }

            // The returned edges come from updateItems' result, not from lastSeenArticles.
            val result = queryRetry(3) { cipRepository.updateItems(lastSeenArticles, articleIds) }
            return CursorPagingResult(
                pageInfo = PageInfo.FlagPageInfo(
                    hasNext = false
                ),
                edges = result.map { PagingEdge.CursorEdge("", it) }
            )
        } else {
            val lastSeenItems = lastSeenArticleRepository.getLastSeenItems()
            val lastSeenArticles = queryRetry(3) { lastSeenArticleRepository.toDomainModels(lastSeenItems) }

            lastSeenArticleRepository.replaceLastSeen(lastSeenArticles, lastSeenItems)
            return CursorPagingResult(
                pageInfo = PageInfo.FlagPageInfo(
                    hasNext = false
                ),
                edges = lastSeenArticles.map { PagingEdge.CursorEdge("", it) }
            )
        }
    }

    override suspend fun observeItems(): Flow<Any> {
        return if (!withCip) lastSeenArticleRepository.observeChanges()
        else merge(
            lastSeenArticleRepository.observeChanges(),
            userManager.getEnterpriseDealSubscription(),
            userManager.observeFavoritesChanged()
        )
    }
}
