/*
 * Builds a Result<List<MediaEntry>> flow for a category key. performFlow passes the observed
 * device IDs, the use case itself and the parameters to CategoryMapFlow and returns that flow
 * unchanged.
 */
package app.category.usecase2

import api.BusinessApi
import app.domain.usecase2.FlowResultUseCase
import app.repository2.AppRepository
import app.result2.Result
import app.search.MediaEntry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetCategoryCountUseCase(
    val categoryRepository: BusinessApi,
    private val appStateRepository: AppRepository,
    coroutineDispatcher: CoroutineDispatcher
) : FlowResultUseCase<GetCategoryCountUseCase.CategoryKeyParams, List<MediaEntry>>(coroutineDispatcher) {
    override fun performFlow(parameters: CategoryKeyParams): Flow<Result<List<MediaEntry>>> {
        return CategoryMapFlow(
            source = appStateRepository.observeDeviceId(),
            useCase = this,
            params = parameters
        )
    }

    /**
     * Holds the key as the use case's single parameter type; as a plain class, two instances with
     * the same key are not equal.
     */
    class CategoryKeyParams(
        val categoryKey: String
    )
}
