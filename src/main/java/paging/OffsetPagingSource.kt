/*
 * Loads pages by integer item offset through the abstract fetchPage, and invalidates itself
 * whenever observeItems emits, via an OffsetSubscriptionCollector running in the given scope. That
 * collection is cancelled on invalidation. Refresh starts at its key or at 0, Append starts at its
 * key, and Prepend reads the items just before its key.
 */
package paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.paging2.PagingResult

abstract class OffsetPagingSource<Value : Any>(
    private val scope: CoroutineScope
) : PagingSource<Int, Value>() {

    abstract suspend fun fetchPage(
        loadSize: Int,
        offset: Int,
        backward: Boolean
    ): PagingResult<Value>?

    abstract suspend fun observeItems(): Flow<kotlin.Any?>?

    init {
        val job = scope.launch {
            try {
                observeItems()
                    ?.collect(OffsetSubscriptionCollector(this@OffsetPagingSource))
            } catch (e: Throwable) {
                // Failures of the subscription are ignored
            }
        }
        registerInvalidatedCallback { job.cancel() }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> {
        return try {
            val offset = when (params) {
                is LoadParams.Prepend -> maxOf(0, params.key - params.loadSize)
                is LoadParams.Append -> params.key
                is LoadParams.Refresh -> params.key ?: 0
            }

            val forward = true
            // For Prepend the size shrinks to the gap before the key, so it cannot overlap the
            // page after it: key 5 with loadSize 20 loads 5 items from offset 0.
            val loadSize = if (params is LoadParams.Prepend) params.key - offset else params.loadSize
            // A null fetch result gives an empty page with no keys, which ends loading in both
            // directions.
            val result: PagingResult<Value> =
                fetchPage(
                    loadSize,
                    offset,
                    forward
                ) ?: return LoadResult.Page(emptyList(), null, null)
            val pageInfo = result.pageInfo

            // pageInfo.offset is used as the total item count that bounds appending.
            val totalCount = pageInfo.offset.toInt()

            val prevKey = when {
                // The prepend key is this page's own start offset, because Prepend reads backward
                // from its key.
                offset == 0 -> null
                else -> offset
            }
            val nextKey = when {
                // Appending goes on only while items remain: offset 40 and size 20 give next key
                // 60 when the total is 70, and null when it is 60.
                loadSize + offset < totalCount -> loadSize + offset
                else -> null
            }
            val data: List<Value> = result.edges.mapNotNull { it.value }
            LoadResult.Page(data, prevKey, nextKey)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage: LoadResult.Page<Int, Value>? = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey
        }
    }

    override val jumpingSupported: Boolean = true
}
