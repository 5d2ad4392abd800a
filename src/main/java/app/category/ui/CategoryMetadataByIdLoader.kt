/*
 * Collects the article-count flow for a category and copies each result into the view model's
 * productsAvailable flag and articleCount, and load suspends until that flow completes.
 */
package app.category.ui

import app.result2.Result
import kotlinx.coroutines.flow.FlowCollector

internal object CategoryMetadataByIdLoader {

    suspend fun load(viewModel: SimpleCategoryViewModel, categoryId: Int) {
        viewModel.getArticleCountByCategoryIdUseCase.executeFlow(categoryId).collect(
            ItemCountCollector(viewModel)
        )
    }

    private class ItemCountCollector(
        private val viewModel: SimpleCategoryViewModel
    ) : FlowCollector<Result<Int?>> {
        override suspend fun emit(result: Result<Int?>) {
            // A failure still marks products as available and leaves articleCount unchanged.
            when (result) {
                is Result.Failure -> viewModel.productsAvailable.value = true
                is Result.Success -> {
                    // A null count is treated as zero, so null gives productsAvailable false and
                    // articleCount 0.
                    val totalCount = result.value ?: 0
                    viewModel.productsAvailable.value = totalCount > 0
                    viewModel.articleCount.value = totalCount
                }
            }
        }
    }
}
