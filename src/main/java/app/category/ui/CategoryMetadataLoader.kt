/*
 * Collects the article count for a category key and turns each result into the view model's
 * product availability and count.
 */
package app.category.ui

import app.result2.Result

internal class CategoryMetadataLoader(
    private val viewModel: SimpleCategoryViewModel,
    private val query: String
) {
    suspend operator fun invoke() {

        val normalizedQuery = query
        viewModel.getArticleCountByCategoryKeyUseCase(
            normalizedQuery
        ).collect { result ->
            when (result) {
                is Result.Failure ->
                    viewModel.productsAvailable.value = true

                is Result.Success -> {
                    // A null count becomes 0, which marks products unavailable. A failure instead
                    // keeps them marked available and leaves the count as it was.
                    val count = result.value ?: 0
                    viewModel.productsAvailable.value = count > 0

                    viewModel.articleCount.value = count
                }
            }
        }
    }
}
