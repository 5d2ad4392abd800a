package app.category.ui

import app.result2.Result
import kotlinx.coroutines.flow.FlowCollector

internal object CategoryMetadataLoader2 {

    suspend fun load(viewModel: SimpleCategoryViewModel, categoryId: Int) {
        viewModel.getArticleCountByCategoryIdUseCase.executeFlow(categoryId).collect(
            ItemCountCollector(viewModel)
        )
    }

    private class ItemCountCollector(
        private val viewModel: SimpleCategoryViewModel
    ) : FlowCollector<Result<Int?>> {
        override suspend fun emit(result: Result<Int?>) {
            // An error sets loadingState to true and leaves searchTextState unchanged.
            when (result) {
                is Result.Error -> viewModel.loadingState.value = true
                is Result.Success -> {
                    // A null count counts as zero, so loadingState becomes false and
                    // searchTextState holds 0.
                    val totalCount = result.data ?: 0
                    viewModel.loadingState.value = totalCount > 0
                    viewModel.searchTextState.value = totalCount
                }
            }
        }
    }
}
