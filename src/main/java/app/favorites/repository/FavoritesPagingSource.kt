/*
 * Builds pages of favorite article previews for a cursor-paged list. A page of favorite ids is
 * fetched, the matching articles are loaded and flagged as favorites, and each one gets a watchdog
 * id before the page goes through cipRepository.updatePage. When cipEnabled is false, both
 * fetchPage and observeItems return null. observeItems merges two userManager flows, and their
 * emissions are handed to the base class.
 */
package app.favorites.repository

import app.article.paging.ArticleRemoteSource
import app.credit.data.CreditDataSource
import app.mapper.ElasticArticlePreview
import app.paging2.CursorPagingResult
import paging.CursorPagingSource
import app.paging2.PagingEdge
import app.service.DeviceService
import app.subscription.UserManager
import core.result.queryRetry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import remote.RemoteDataSource

class FavoritesPagingSource
    constructor(
        private val favoritesRepository: RemoteDataSource,
        private val enterpriseDealRepository: ArticleRemoteSource,
        private val watchDogRepository: CreditDataSource,
        private val cipRepository: DeviceService,
        private val userManager: UserManager,
        private val cipEnabled: Boolean,
        coroutineScope: CoroutineScope,
    ) : CursorPagingSource<ElasticArticlePreview>(
            null,
            coroutineScope,
        ) {
        override suspend fun fetchPage(
            page: Int,
            userId: String?,
            refresh: Boolean,
        ): CursorPagingResult<ElasticArticlePreview>? {
            // Nothing is fetched unless cipEnabled is true. The only other null result is a page
            // with no ids.
            if (!cipEnabled) return null
            val response =
                queryRetry(3) {
                    favoritesRepository.fetchPage(page, userId)
                }

            // Edge values are article ids in page order. This order later picks each item's
            // watchdog id by position.
            val messageIds = response.edges.map { it.value }
            if (messageIds.isEmpty()) return null

            // This lookup is not wrapped in queryRetry, unlike the id, watchdog and updatePage
            // calls.
            val msgsResponse = enterpriseDealRepository.fetchArticles(messageIds)

            // Favorites without a matching article are dropped; found ones are flagged in place
            val cursorPagingResult =
                CursorPagingResult(
                    response.pageInfo,
                    response.edges.mapNotNull { edge ->
                        msgsResponse.find { it?.id == edge.value }
                            ?.apply { isFavorite = true }
                            ?.let { PagingEdge.CursorEdge(edge.cursor, it) }
                    },
                )

            // The watchdog list is read by the position of each id in messageIds. For example,
            // with ids [a, b, c], item b takes watchdogs[1].
            val watchdogs =
                queryRetry(3) {
                    watchDogRepository.findEnterpriseDeals(messageIds)
                }

            cursorPagingResult.edges.forEach { item ->
                item.value.watchdogId = watchdogs[messageIds.indexOf(item.value.id)]
            }

            // The page returned is whatever updatePage produces from the assembled page and the
            // full id list.
            return queryRetry(3) {
                cipRepository.updatePage(cursorPagingResult, messageIds)
            }
        }

        override suspend fun observeItems(): Flow<Any>? =
            if (cipEnabled) {
                merge(
                    userManager.getEnterpriseDealSubscription(),
                    userManager.observeFavoritesChanged(),
                )
            } else {
                null
            }
    }
