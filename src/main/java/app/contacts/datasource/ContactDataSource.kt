/*
 * Pages keyword search results for a fixed list of businesses. Each request is scoped either by a
 * numeric category id or by a category key. The keyword is sent with both kinds of lookup, but
 * each kind goes to a different repository method. Each call is wrapped in queryRetry.
 */
package app.contacts.datasource

import app.media5.MediaSelection
import app.paging2.PagingResult
import core.result.queryRetry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import paging.OffsetPagingSource
import repository.ContactRepository

internal class ContactDataSource(
    private val categoryId: Int,
    private val categoryKey: String?,
    private val keyword: String,
    private val businesses: List<String>,
    private val contactRepository: ContactRepository,
    coroutineScope: CoroutineScope,
) : OffsetPagingSource<MediaSelection>(coroutineScope) {

    override suspend fun observeItems(): Flow<*>? = null

    override suspend fun fetchPage(
        limit: Int,
        offset: Int,
        withTotal: Boolean,
    ): PagingResult<MediaSelection> {
        // A category ID of -1 means no category ID was given
        return if (categoryId != -1) {
            // A category of -1 is the marker here instead of null, so any other id, even 0, wins
            // over a given key.
            queryRetry(3) {
                // withTotal is always true here, whatever the caller passed to fetchPage.
                contactRepository.loadByCategoryAndKeyword(
                    categoryId = categoryId,
                    businessIds = businesses,
                    keyword = keyword,
                    offset = offset,
                    limit = limit,
                    withTotal = true
                )
            }
        } else if (categoryKey != null) {
            // The keyword is kept for key lookups as well, but they use loadByKey instead of the
            // id-based call.
            queryRetry(3) {
                contactRepository.loadByKey(
                    key = categoryKey,
                    businessIds = businesses,
                    keyword = keyword,
                    offset = offset,
                    limit = limit,
                    withTotal = true
                )
            }
        } else {
            // For example, categoryId = -1 with categoryKey = null throws on the first page and on
            // every page after it.
            throw Exception("No category ID or key given")
        }
    }
}
