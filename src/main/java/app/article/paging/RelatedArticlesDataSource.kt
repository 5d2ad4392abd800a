/*
 * Loads related articles for a paging source. For enterprise users, each page's previews are
 * marked with favourite flags and watchdog ids, then passed through a device service update. For
 * those users, subscription and favourite changes are also merged into one stream the list can
 * react to. Other pages come back as fetched, with no observation.
 */
package app.article.paging

import app.credit.data.CreditDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import app.mapper.ElasticArticlePreview
import app.paging2.PagingResult
import remote.RemoteDataSource
import core.result.queryRetry
import app.service.DeviceService
import paging.OffsetPagingSource
import app.subscription.UserManager

class RelatedArticlesDataSource(
    private val articleId: String,
    private val businessId: String,
    private val isEnterprise: Boolean,
    private val enterpriseDealRepository: ArticleRemoteSource,
    private val favoritesRepository: RemoteDataSource,
    private val watchDogRepository: CreditDataSource,
    private val userManager: UserManager,
    private val cipRepository: DeviceService,
    coroutineScope: CoroutineScope
) : OffsetPagingSource<ElasticArticlePreview>(coroutineScope) {

    override suspend fun fetchPage(offset: Int, pageSize: Int, isRefresh: Boolean): PagingResult<ElasticArticlePreview> {
        // Each remote call in this method goes through queryRetry(3).
        val page = queryRetry(3) {
            enterpriseDealRepository.fetchArticlePage(articleId, businessId)
        }
        val edges = page.edges
        val ids = edges.map { it.value.id }
        // An empty page or a non-enterprise user returns the page unannotated and skips the
        // remaining three calls.
        if (!isEnterprise || ids.isEmpty()) {
            return page
        }
        val favoriteIds = queryRetry(3) {
            favoritesRepository.filterIds(ids)
        }
        // mark favourites
        edges.forEach {
            val id = it.value.id
            // An id is a favourite only if filterIds returned it.
            val isFavorite = favoriteIds.find { fid -> fid == id } != null
            it.value.isFavorite = isFavorite
        }
        var num = 0
        // add watchdogs
        val watchdogs = queryRetry(3) {
            watchDogRepository.findEnterpriseDeals(ids)
        }
        // Watchdog results are matched by position: the i-th entry goes to the i-th edge. So the
        // list must be at least as long as edges and in the same order as ids.
        edges.forEach {
            it.value.watchdogId = watchdogs[num]
            num++
        }
        // The result of updateItem is returned, not the locally annotated page.
        return queryRetry(3) {
            cipRepository.updateItem(page, ids)
        }
    }

    /**
     * Null means nothing to observe for non-enterprise users.
     */
    override suspend fun observeItems(): Flow<Any>? {
        if (!isEnterprise) {
            return null
        }
        return merge(
            userManager.getEnterpriseDealSubscription(),
            userManager.observeFavoritesChanged()
        )
    }

}
