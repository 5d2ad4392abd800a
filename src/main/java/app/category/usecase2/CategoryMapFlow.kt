/*
 * For each value the source emits, runs one category search, retried through queryRetry(3), and
 * emits the matching entries wrapped in a success result. The emitted value only sets the sort;
 * the category key, page size and offset stay the same on every run, and searches run one after
 * another in the collector's coroutine.
 */
package app.category.usecase2

import app.result2.Result
import app.search.MediaEntry
import core.result.queryRetry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CategoryMapFlow constructor(
    private val source: Flow<String?>,
    private val useCase: GetCategoryCountUseCase,
    private val params: GetCategoryCountUseCase.CategoryKeyParams
) : Flow<Result<List<MediaEntry>>> {
    override suspend fun collect(collector: FlowCollector<Result<List<MediaEntry>>>) {
        source.collect {
            // listOfNotNull turns a null emission into an empty sort list, so null gives [] and
            // "name" gives ["name"].
            val result = queryRetry(3) {
                // Always asks for the first page of 20 entries from offset 0.
                useCase.categoryRepository.searchBusinesses(
                    search = params.categoryKey,
                    limit = 20,
                    offset = 0,
                    sort = listOfNotNull(it),
                    searchReset = false
                )
            }
            // Only Result.Success is emitted; an exception that escapes queryRetry ends the
            // collection.
            collector.emit(
                Result.Success(
                    result.edges.map {
                        it.value
                    }
                )
            )
        }
    }
}
