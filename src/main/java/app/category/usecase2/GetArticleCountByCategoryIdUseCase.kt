/*
 * Exposes ArticleCountByIdFlow through FlowResultUseCase. performFlow binds the Int parameter as
 * categoryId and the observed device ID stream as upstream. It passes the use case itself, because
 * the collector reads its public categoryRepository.
 */
package app.category.usecase2

import api.BusinessApi
import app.domain.usecase2.FlowResultUseCase
import app.repository2.AppRepository
import app.result2.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetArticleCountByCategoryIdUseCase(
    val categoryRepository: BusinessApi,
    private val appStateRepository: AppRepository,
    coroutineDispatcher: CoroutineDispatcher
) : FlowResultUseCase<Int, Int>(coroutineDispatcher) {
    override fun performFlow(parameters: Int): Flow<Result<Int>> {
        return ArticleCountByIdFlow(
            upstream = appStateRepository.observeDeviceId(),
            useCase = this,
            categoryId = parameters
        )
    }
}
