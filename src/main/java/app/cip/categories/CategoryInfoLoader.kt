package app.cip.categories

import app.common.getSuccessValue
import app.result.Result

class CategoryInfoLoader (
    private val viewModel: CipViewModel
) {
    /**
     * Runs once from the view model's init and is not retried here.
     */
    suspend fun invoke() {
        val result: Result<SubcategoryInfo> =
            viewModel.categoryMainInfoUseCase.invoke(
                viewModel.config.categoriesKey
            )
        viewModel.categoryMainInfo.value =
            result.getSuccessValue()
    }
}
