/*
 * Feeds OffsetPagingSource with CatalogEntry pages for one fixed String category, reading the
 * language first and then asking CartApi.createAttribute for the requested limit and offset.
 */
package app.myoffers.paging

import app.cart.api.CartApi
import app.media.model.CatalogEntry
import app.paging2.PagingResult
import app.repository2.AppRepository
import kotlinx.coroutines.CoroutineScope
import core.result.queryRetry
import kotlinx.coroutines.flow.Flow
import paging.OffsetPagingSource

// Pages the virtual banners of one category, running each request through queryRetry.
class VirtualBannerCollectionPagingSource(
    private val categoryId: String,
    private val myOffersRepository: CartApi,
    private val appStateRepository: AppRepository,
    scope: CoroutineScope
) : OffsetPagingSource<CatalogEntry>(scope) {

    /**
     * Null when no language is set; the language lookup sits outside the queryRetry(3) block, so
     * only the createAttribute call is wrapped.
     */
    override suspend fun fetchPage(limit: Int, offset: Int, forceRefresh: Boolean): PagingResult<CatalogEntry>? {
        val lang = appStateRepository.getLanguage() ?: return null
        return queryRetry(3) {
            myOffersRepository.createAttribute(categoryId, limit, offset, lang)
        }
    }

    override suspend fun observeItems(): Flow<*>? = null
}
