/*
 * Loads the filter for one category, query, sort order and availability, and pushes each outcome
 * into the view model's live data. invoke first sends an event into stickyEvents and then collects
 * that same flow. Every event triggers a fresh use-case call, and flatMapLatest drops the flow of
 * an older call once a newer event arrives. Failures and empty successes both become error flows.
 */
package app.filter2

import app.api.graphql.AvailabilityStatus
import app.category.usecase2.GetFilterUseCase
import app.result2.Result
import app.result3.Resource
import core.result.ErrorType
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import providers.errorFlow

class FilterViewStateSubscription(
    private val viewModel: FilterViewModel,
    private val categoryId: Int,
    private val searchQuery: String?,
    private val sortOrder: String,
    private val filterState: AvailabilityStatus?
) {
    // Each filter event reloads the filter; only the latest request's result reaches the view state.
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend operator fun invoke() {
        viewModel.stickyEvents.emit(kotlin.Unit)
        viewModel.stickyEvents
            .flatMapLatest {
                when (
                    val getFilterUseCase = viewModel.getFilterUseCase(
                        GetFilterUseCase.GetFilterUseCaseParams(
                            categoryId = categoryId,
                            categoryKey = searchQuery,
                            keyword = sortOrder,
                            availability = filterState
                        )
                    )
                ) {
                    is Result.Failure -> errorFlow(viewModel.translator, getFilterUseCase.code)
                    is Result.Success -> getFilterUseCase.value?.let {
                        flowOf(Resource.Success(it))
                    } ?: kotlin.run {
                        // Reached when the use case succeeded but returned a null value, which is
                        // reported as ErrorType.UNKNOWN.
                        errorFlow(viewModel.translator, ErrorType.UNKNOWN)
                    }
                }
            }.collect {
                // invoke does not return until stickyEvents completes or the calling coroutine is
                // cancelled.
                viewModel.liveData.value = it
            }
    }
}
