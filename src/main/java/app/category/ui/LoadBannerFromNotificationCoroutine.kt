/*
 * Loads a category's banner when the screen is opened from a notification, then either passes an
 * article banner to the view model or puts a translated error message into articleTitleState.
 */
package app.category.ui

import app.result2.Result
import app.util.reset
import core.result.ErrorType
import providers.ErrorMessages
import providers.FlowHelpers

internal object LoadBannerFromNotificationCoroutine {

    suspend fun loadBanner(viewModel: SimpleCategoryViewModel, categoryId: Int) {
        val result = with(viewModel) {
            // The pending id and kind are recorded and the title is reset before the use case
            // runs, so both are set even when the lookup fails and no earlier title stays visible.
            pendingCategoryId = Pair(categoryId, SimpleCategoryViewModel.ItemKind.BANNER)
            articleTitleState.reset()
            getBannersCountByIdUseCase(categoryId)
        }
        when (result) {
            is Result.Error -> {
                // The error is turned into a translated message flow, and its first value becomes
                // the title.
                val error = ErrorMessages.messageFlow(viewModel.translator4, result.error)
                viewModel.articleTitleState.value = FlowHelpers.firstValue(error)
            }

            is Result.Success -> {
                // Only article banners are handled; a missing or other type is reported as unknown
                if (result.data?.type != BannerType.ARTICLE) {
                    val error = ErrorMessages.messageFlow(viewModel.translator4, ErrorType.UNKNOWN)
                    viewModel.articleTitleState.value = FlowHelpers.firstValue(error)
                } else viewModel.handleBannerCategoryType(checkNotNull(result.data))
            }
        }
    }
}
