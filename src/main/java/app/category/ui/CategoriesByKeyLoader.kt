package app.category.ui

internal class CategoriesByKeyLoader(
    private val viewModel: SimpleCategoryViewModel,
    private val query: String
) {
    suspend operator fun invoke() {
        val normalizedQuery = query
        // Every emitted title overwrites the selected category's name, so the last emission wins.
        viewModel.getCategoryNameByKeyUseCase(
            normalizedQuery
        ).collect { title ->
            viewModel._selectedCategory.value = title
        }
    }
}
