/*
 * Fetches the category main info once, using the configured categories key, and stores the success
 * value in the view model. Its readonlyCategoryInfo emits once that value is non-null.
 */
package app.cip.categories

import app.domain.result.getSuccessValue
import app.result2.Result
import app.search.MediaEntry as SubcategoryInfo

class CategoryInfoLoader (
    private val viewModel: CipViewModel
) {
    suspend fun invoke() {
        val result: Result<SubcategoryInfo> =
            viewModel.categoryMainInfoUseCase.invoke(
                viewModel.config.categoriesKey
            )
        viewModel.categoryMainInfo.value =
            result.getSuccessValue()
    }
}
