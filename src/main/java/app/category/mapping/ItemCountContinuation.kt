/*
 * Starts the item-count query each time refreshTrigger emits, and queries again for each non-null
 * filterTrigger value. Results go to ItemCountCollector.
 */
package app.category.mapping

import app.api.graphql.AvailabilityStatus
import app.article.collection.ArticleViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import app.category.usecase.GetCategoryItemCountUseCase

suspend fun getItemCount(viewModel: UnderCategoryViewModel<*, *>, minPrice: Double?, maxPrice: Double?, BrandIds: List<Int>?) {
    (viewModel as ArticleViewModel).refreshTrigger.flatMapLatest {
        // This marks the count as loading and resets it to 0 before each new query.
        viewModel.updateCount.value = Pair(true, 0)
        // Example: a true refresh asks only for AVAILABLE items, while false sends null, so the
        // query gets no availability limit.
        val availabilityStatus: AvailabilityStatus? = if (it) AvailabilityStatus.AVAILABLE else null
        // flatMapLatest cancels the running query when a newer trigger arrives, and null filters
        // are skipped.
        viewModel.filterTrigger.filterNotNull().flatMapLatest {
            viewModel.getCategoryItemCountUseCase.invoke(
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
