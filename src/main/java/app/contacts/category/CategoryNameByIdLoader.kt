/*
 * Collects the category name flow for a numeric id and stores every emitted name in the view
 * model's categoryName state.
 */
package app.contacts.category

import kotlinx.coroutines.flow.FlowCollector

class CategoryNameByIdLoader(
    private val viewModel: ContactCategoryViewModel,
    private val categoryId: Int
) {
    class CategoryNameByIdSetter(
        private val viewModel: ContactCategoryViewModel
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            viewModel.categoryName.value = value
        }
    }

    /**
     * Suspends until the use case's flow completes, so later names overwrite earlier ones.
     */
    suspend operator fun invoke() {
        viewModel.getCategoryNameByIdUseCase(categoryId)
            .collect(CategoryNameByIdSetter(viewModel))
    }
}
