/*
 * Provides item counts as a flow of results. performFlow hands the observed app state, with null
 * values dropped, to a CategoryItemCountFlow that queries the repository exposed here.
 */
package app.category.usecase

import api.BusinessApi
import app.api.graphql.AvailabilityStatus
import app.domain.usecase2.FlowResultUseCase
import app.repository2.AppRepository
import app.result2.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class GetCategoryItemCountUseCase(val categoryRepository: BusinessApi,
                                  private val appStateRepository: AppRepository,
                                  coroutineDispatcher: CoroutineDispatcher) : FlowResultUseCase<GetCategoryItemCountUseCase.GetCategoryItemCountUseCaseParams, Int?>(coroutineDispatcher) {

    override fun performFlow(params: GetCategoryItemCountUseCaseParams): Flow<Result<Int?>> {
        // The flow reads categoryRepository through this reference, so that property must stay
        // accessible to it.
        return CategoryItemCountFlow(appStateRepository.observeAppState().filterNotNull(), params, this)
    }

    /**
     * A categoryId of null or -1 makes the flow fall back to categoryKey; with neither present, it
     * emits a failure.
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
