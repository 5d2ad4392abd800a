/*
 * Fills the view model's categoriesState each time run is called. With a real key, it collects the
 * use case flow through MappingCollector into CategoriesCollector. Otherwise, it publishes the
 * static entries alone. run suspends until the use case flow completes.
 */
package app.categories.ui

import app.category.usecase2.GetCategoryCountUseCase
import kotlinx.coroutines.flow.FlowCollector

class LoadCategoriesJob(
    private val categoryKey: String,
    private val viewModel: HorizontalGridCollectionViewModel
) {

    suspend fun run() {
        // "-1" stands for no category key: only the static entries are shown
        if (categoryKey != "-1") {
            // Each use case result is first converted by MappingCollector, then written to the
            // state by CategoriesCollector.
            viewModel.getCategoriesByKeyUseCase(
                GetCategoryCountUseCase.CategoryKeyParams(
                    categoryKey
                )
            ).collect(MappingCollector(CategoriesCollector(viewModel), viewModel))
        } else {
            val static = viewModel.getStaticCategories()
            viewModel.categoriesState.value =
                app.result.Result.Data(
                    CategoryListState(
                        emptyList(),
                        static
                    )
                )
        }
    }

    class CategoriesCollector(
        private val viewModel: HorizontalGridCollectionViewModel
    ) : FlowCollector<app.result.Result<CategoryListState>> {

        override suspend fun emit(
            value: app.result.Result<CategoryListState>
        ) {
            // Overwrites the state on every emission, so the latest value wins.
            viewModel.categoriesState.value = value
        }
    }
}
