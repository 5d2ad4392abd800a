/*
 * Pages CIP articles for a company through a cursor paging source. When a pre-downloaded list is
 * given, that list is returned as one final page and no remote call is made. Otherwise the current
 * user's company id drives a page request to the CIP repository. The articles on that page are
 * then looked up in one batch on the deal repository. Each CIP gets product details built from its
 * matching deal.
 */
package app.cip.data

import kotlinx.coroutines.CoroutineScope
import app.article.paging.ArticleRemoteSource
import app.catalog2.ArticleEntity
import app.catalog2.ProductDetails
import app.paging2.CursorPagingResult
import app.paging2.PageInfo
import app.paging2.PagingEdge
import app.remote2.ApiDataSource
import app.subscription.UserRepository
import paging.CursorPagingSource
import kotlinx.coroutines.flow.Flow

class ApprovedCipDataSource(
    private val preDownloadedCips: List<ArticleEntity>,
    private val userRepository: UserRepository,
    private val cipRepository: ApiDataSource,
    private val dealRepository: ArticleRemoteSource,
    scope: CoroutineScope
) : CursorPagingSource<ArticleEntity>(
    name = "0",
    scope = scope
) {

    /**
     * No observable stream is offered, so items reach the source only through fetchPage.
     */
    override suspend fun observeItems(): Flow<List<ArticleEntity>>? = null

    override suspend fun fetchPage(
        pageSize: Int, cursor: String?, isPrepend: Boolean
    ): CursorPagingResult<ArticleEntity>? {
        // Pre-downloaded CIPs are served as a single, final page.
        if (preDownloadedCips.isNotEmpty()) {
            // Each edge's cursor is the article id of its CIP.
            return CursorPagingResult(
                pageInfo = PageInfo.FlagPageInfo(hasNext = false),
                edges = preDownloadedCips.map { cip ->
                    PagingEdge.CursorEdge(
                        cursor = cip.articleId, value = cip
                    )
                }
            )
        }

        // A missing user or a missing company id ends the fetch with a null page before any remote
        // call.
        val user = userRepository.getCurrentUser() ?: return null
        val companyId = user.companyId?.toString() ?: return null
        // A null cursor on the first load is sent as "0".
        val result = cipRepository.fetchItems(
            companyId = companyId, pageSize = pageSize, cursor = cursor ?: "0"
        )
        val articleIds = result.edges.map { it.value.articleId }
        // One batched request covers every article id on the page. The result may contain null
        // entries, which the lookup below skips by its null-safe comparison.
        val deals = dealRepository.fetchArticles(articleIds)
        result.edges.forEach { priceEntity ->
            val deal = deals.find { it?.id == priceEntity.value.articleId }
            // The entity is changed in place. Details become null when no deal matches, and that
            // null drives the filter below.
            priceEntity.value.details = deal?.run {
                ProductDetails(
                    productId = id,
                    name = name,
                    prices = prices,
                    availability = availability,
                    attributeValues = attributeValues,
                    media = topMedia,
                    relatedItems = emptyList()
                )
            }
        }
        // Only CIPs with a matching deal are kept.
        return CursorPagingResult(
            pageInfo = result.pageInfo,
            edges = result.edges.filter { it.value.details != null }
        )
    }

}
