package app.category.usecase2

import app.result2.Result
import app.search.MediaEntry
import core.result.retryIO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CategoryMapFlow constructor(
    private val source: Flow<String?>,
    private val useCase: GetCategoriesByKeyUseCase,
    private val params: GetCategoriesByKeyParams
) : Flow<Result<List<MediaEntry>>> {
    override suspend fun collect(collector: FlowCollector<Result<List<MediaEntry>>>) {
        // Every value from source starts a new first-page fetch (offset 0, 20 items), so nothing
        // here pages further.
        source.collect {
            val result = retryIO(3) {
                useCase.categoryRepository.searchBusinesses(
                    categoryId = params.categoryId,
                    offset = 0,
                    limit = 20,
                    businessIdList = it.toIdList(),
                    recent = false
                )
            }
            // Only Result.Success is emitted; an exception that escapes retryIO ends the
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
