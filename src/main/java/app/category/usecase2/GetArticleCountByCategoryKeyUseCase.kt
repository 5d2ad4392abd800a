/*
 * Key-based counterpart of the ID use case. performFlow binds the String parameter as categoryKey
 * and the observed device IDs as upstream. It hands itself to ArticleCountByKeyFlow, whose
 * collector reads the public categoryRepository.
 */
package app.category.usecase2

import api.BusinessApi
import app.domain.usecase2.FlowResultUseCase
import app.repository2.AppRepository
import app.result2.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetArticleCountByCategoryKeyUseCase(
    val categoryRepository: BusinessApi,
    private val appStateRepository: AppRepository,
    coroutineDispatcher: CoroutineDispatcher
) : FlowResultUseCase<String, Int>(coroutineDispatcher) {
    override fun performFlow(parameters: String): Flow<Result<Int>> {
        return ArticleCountByKeyFlow(
            upstream = appStateRepository.observeDeviceId(),
            useCase = this,
            categoryKey = parameters
        )
    }
}
