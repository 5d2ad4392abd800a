package app.category.mapping

import app.api.graphql.AvailabilityStatus
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import app.category.usecase.GetCategoryItemCountUseCase

suspend fun getItemCount(viewModel: UnderCategoryViewModel, minPrice: Double?, maxPrice: Double?, BrandIds: List<Int>?) {
    // A new trigger value cancels the count request still in flight.
    viewModel.refreshTrigger.flatMapLatest {
        // Shows loading with count 0 until ItemCountCollector writes the result.
        viewModel.filterExpanded.value = Pair(true, 0)
        // True limits the count to available items; false sets no availability filter.
        val availabilityStatus: AvailabilityStatus? = if (it) AvailabilityStatus.AVAILABLE else null
        viewModel.filterTrigger.asStateFlow().flatMapLatest {
            viewModel.categoryItemCountUseCase.invoke(
                GetCategoryItemCountUseCase.GetCategoryItemCountUseCaseParams(
                    it.categoryId,
                    it.categoryKey,
                    minPrice,
                    maxPrice,
                    it.keyword,
                    BrandIds,
                    availabilityStatus
                )
            )
        }
    }.collect(ItemCountCollector(viewModel))
}
