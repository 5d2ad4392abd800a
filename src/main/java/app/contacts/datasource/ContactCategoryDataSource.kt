/*
 * Pages media entries for a fixed list of businesses within one category. Each page request picks
 * a lookup by numeric category id or by category key, and wraps that repository call in
 * queryRetry. The offset and limit come from the OffsetPagingSource base class on each call, and
 * nothing else is kept between pages.
 */
package app.contacts.datasource

import app.paging2.PagingResult
import app.search.MediaEntry
import core.result.queryRetry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import paging.OffsetPagingSource
import repository.ContactRepository

internal class ContactCategoryDataSource(
    private val categoryId: Int?,
    private val categoryKey: String?,
    private val businesses: List<String>,
    private val contactRepository: ContactRepository,
    coroutineScope: CoroutineScope,
) : OffsetPagingSource<MediaEntry>(coroutineScope) {

    /**
     * Supplies no flow to observe, so items come only from fetchPage.
     */
    override suspend fun observeItems(): Flow<*>? = null

    override suspend fun fetchPage(
        limit: Int,
        offset: Int,
        withTotal: Boolean,
    ): PagingResult<MediaEntry> {
        // The id takes precedence, so a key given alongside a non-null id is ignored.
        return if (categoryId != null) {
            queryRetry(3) {
                // The caller's withTotal flag is not passed on, and every request asks for a
                // total.
                contactRepository.loadByCategoryId(
                    categoryId = categoryId,
                    businessIds = businesses,
                    offset = offset,
                    limit = limit,
                    withTotal = true,
                )
            }
        } else if (categoryKey != null) {
            queryRetry(3) {
                contactRepository.loadByKeyAndBusinesses(
                    key = categoryKey,
                    businessIds = businesses,
                    offset = offset,
                    limit = limit,
                    withTotal = true,
                )
            }
        } else {
            // Reached only when both id and key are null, so every page request fails the same
            // way.
            throw Exception("No category ID or key given")
        }
    }
}
