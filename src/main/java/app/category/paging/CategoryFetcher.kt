/*
 * Supplies category pages to the shared paging view model. Each page request is handed to the
 * categories use case together with this view model's viewModelScope.
 */
package app.category.paging

import androidx.lifecycle.viewModelScope
import app.category.usecase.GetCategoriesUseCase
import app.paging.PagingViewModel
import app.search.MediaEntry
import app.translation.TranslationSource

class CategoryFetcher(
    private val getCategoriesUseCase: GetCategoriesUseCase,
    translator: TranslationSource
) : PagingViewModel<MediaEntry, GetCategoriesUseCase.GetCategoriesUseCaseParams>(translator) {
    override suspend fun loadPage(params: GetCategoriesUseCase.GetCategoriesUseCaseParams) =
        getCategoriesUseCase.execute(params, viewModelScope)
}
