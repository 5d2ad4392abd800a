package app.category.usecase

import api.BusinessApi
import app.api.graphql.AvailabilityStatus
import app.domain.usecase2.FlowResultUseCase
import app.repository2.AppRepository
import app.result2.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetCategoryItemCountUseCase(val categoryRepository: BusinessApi,
                                  private val appStateRepository: AppRepository,
                                  coroutineDispatcher: CoroutineDispatcher) : FlowResultUseCase<Int?, GetCategoryItemCountUseCase.GetCategoryItemCountUseCaseParams>(coroutineDispatcher) {

    /**
     * The count is recomputed for every app state the repository emits.
     */
    override fun performFlow(params: GetCategoryItemCountUseCaseParams): Flow<Result<Int?>> {
        return CategoryItemCountFlow(appStateRepository.observeAppState(), params, this)
    }

    /**
     * categoryId of null or -1 means "use categoryKey". If both are absent, the flow emits a
     * failure.
     */
    data class GetCategoryItemCountUseCaseParams(
            val categoryId: Int?,
            val categoryKey: String?,
            val priceFrom: Double?,
            val priceTo: Double?,
            val keyword: String,
            val attributes: List<Int>?,
            val availability: AvailabilityStatus?
    )
}
