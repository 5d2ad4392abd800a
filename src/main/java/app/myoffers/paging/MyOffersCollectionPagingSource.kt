/*
 * Supplies OffsetPagingSource with PlaybackEntry pages by first reading the language from
 * AppRepository and then calling one of two CartApi paging methods, and it offers no item flow to
 * observe.
 */
package app.myoffers.paging

import app.cart.api.CartApi
import app.media.model.PlaybackEntry
import app.paging2.PagingResult
import app.repository2.AppRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import paging.OffsetPagingSource

// Pages offers by collection key when one is given, otherwise by category id.
class MyOffersCollectionPagingSource(
    private val categoryId: Int?,
    private val collectionKey: String?,
    private val myOffersRepository: CartApi,
    private val appStateRepository: AppRepository,
    scope: CoroutineScope
) : OffsetPagingSource<PlaybackEntry>(scope) {

    /**
     * Null means no page: it comes back when getLanguage yields null, or when both collectionKey
     * and categoryId are null; a non-null collectionKey wins even when categoryId is also set.
     */
    override suspend fun fetchPage(limit: Int, offset: Int, forceRefresh: Boolean): PagingResult<PlaybackEntry>? {
        val lang = appStateRepository.getLanguage() ?: return null
        val key = collectionKey
        if (key != null) {
            return myOffersRepository.saveAttributes(key, limit, offset, lang)
        }
        val catId = categoryId ?: return null
        return myOffersRepository.updateAttributes(catId, limit, offset, lang)
    }

    /**
     * Returning null leaves nothing to observe, so items come only from fetchPage.
     */
    override suspend fun observeItems(): Flow<*>? = null
}
