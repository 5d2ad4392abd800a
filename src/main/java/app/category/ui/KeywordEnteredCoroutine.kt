/*
 * Sends the selected category, or an empty string, into bannerChannel.
 */
package app.category.ui

object KeywordEnteredCoroutine {

    suspend fun keywordEntered(viewModel: SimpleCategoryViewModel) {
        viewModel.bannerChannel.send(viewModel.selectedCategoryState.value ?: "")
    }
}
