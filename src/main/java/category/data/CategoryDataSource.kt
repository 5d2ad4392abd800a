/*
 * Supplies offset-based pages of media entries for one category, found either by numeric ID or by
 * string key, with extra label filters. Each page request is passed to the business API inside
 * queryRetry with times = 3. No flow of item updates is offered.
 */
package category.data

import app.paging2.PagingResult
import app.search.MediaEntry
import api.BusinessApi
import kotlinx.coroutines.CoroutineScope
import core.result.queryRetry
import kotlinx.coroutines.flow.Flow
import paging.OffsetPagingSource

class CategoryDataSource(
    private val categoryId: Int?,
    private val categoryKey: String?,
    private val labels: List<String>,
    private val categoryRepository: BusinessApi,
    scope: CoroutineScope
) : OffsetPagingSource<MediaEntry>(scope) {
    override suspend fun fetchPage(
        pageSize: Int,
        offset: Int,
        fromStart: Boolean
    ): PagingResult<MediaEntry> {
        // The ID takes precedence when both are set. When neither is set, the call throws instead
        // of fetching.
        return when {
            categoryId != null -> queryRetry(times = 3) {
                categoryRepository.fetchBusinesses(
                    categoryId,
                    true,
                    pageSize,
                    offset,
                    labels
                )
            }
            categoryKey != null -> queryRetry(times = 3) {
                categoryRepository.searchBusinesses(
                    categoryKey,
                    pageSize,
                    offset,
                    labels,
                    true
                )
            }
            else -> throw Exception("No category ID or key given")
        }
    }

    /**
     * This returns null, so the source exposes no flow of item updates.
     */
    override suspend fun observeItems(): Flow<*>? {
        return null
    }
}
