/*
 * Collects the category name flow for a string key and writes each emitted name into the view
 * model's categoryName state.
 */
package app.contacts.category

import kotlinx.coroutines.flow.FlowCollector

class CategoryNameByKeyLoader(
    private val viewModel: ContactCategoryViewModel,
    private val catKey: String
) {
    class CategoryNameSetter(
        private val viewModel: ContactCategoryViewModel
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            viewModel.categoryName.value = value
        }
    }

    /**
     * Suspends until the flow completes, and the last emitted name wins.
     */
    suspend operator fun invoke() {
        viewModel.getCategoryNameByKeyUseCase(catKey)
            .collect(CategoryNameSetter(viewModel))
    }
}
