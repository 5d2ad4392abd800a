/*
 * Loads pages keyed by string cursors through the abstract fetchPage, and rebuilds itself when
 * observeItems emits. At construction a coroutine in the given scope collects observeItems through
 * SubscriptionCollector, so each emission invalidates this source. Any exception thrown while
 * loading becomes LoadResult.Error.
 */
package paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.paging2.CursorPagingResult

abstract class CursorPagingSource<Value : Any>(
    private val name: String?,
    private val scope: CoroutineScope
) : PagingSource<String, Value>() {

    abstract suspend fun fetchPage(
        loadSize: Int,
        cursor: String?,
        backward: Boolean
    ): CursorPagingResult<Value>?

    abstract suspend fun observeItems(): Flow<kotlin.Any?>?

    override val jumpingSupported: Boolean = true

    init {
        val job = scope.launch {
            try {
                observeItems()
                    ?.collect(SubscriptionCollector(this@CursorPagingSource))
            } catch (e: Throwable) {
                // Failures of the subscription are ignored
            }
        }
        // Cancelling the job on invalidation stops this source from listening once the pager has
        // replaced it.
        registerInvalidatedCallback { job.cancel() }
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Value> {
        return try {
            // A load with no key starts from name, so name doubles as the initial cursor.
            val key = params.key ?: name
            val forward = true
            val result: CursorPagingResult<Value>? = fetchPage(
                params.loadSize,
                key,
                forward
            )
            val pageInfo = result?.pageInfo
            val nextKey = when {
                // The next key is the cursor of the last edge, and only when pageInfo reports
                // hasNext; a null result or empty edges end appending.
                pageInfo?.hasNext == true -> result?.edges?.lastOrNull()?.cursor
                else -> null
            }
            val prevKey = when {
                // Only pages not loaded from name get a prepend key, taken from the first edge's
                // cursor.
                key != name -> result?.edges?.firstOrNull()?.cursor
                else -> null
            }
            val data: List<Value> = result?.edges?.mapNotNull { it.value } ?: emptyList()
            LoadResult.Page(data, prevKey, nextKey)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<String, Value>): String? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage: LoadResult.Page<String, Value>? = state.closestPageToPosition(anchorPosition)
            // A refresh restarts from the prev key of the page nearest the anchor; for the page
            // loaded from name this is null, so the refresh starts from name again.
            anchorPage?.prevKey
        }
    }
}
