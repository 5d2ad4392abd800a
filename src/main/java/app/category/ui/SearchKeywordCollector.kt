/*
 * Opens the under-category screen for each keyword the view model emits. The bundle carries the
 * keyword, a fixed search title key and a category key.
 */
package app.category.ui

import android.os.Bundle
import app.navigation.Destination
import com.quarirel.category.ui.categoryCollection.SimpleCategoryActivity

class SearchKeywordCollector(
    private val activity: SimpleCategoryActivity,
    private val bindingActivity: SimpleCategoryActivity,
    private val shareId: Int,
    private val selectedCategory: String,
) {
    suspend operator fun invoke() {
        activity.viewModel.keywordState.collect { key ->
            val keyword = key
            val bundle = Bundle().apply {
                putString("KEYWORD", keyword)
                putInt("SHARE_DATA", 1)
                putString("TRANSLATE_TITLE", "t_search")
                // When the config subtitle is non-null, it becomes the category key and no
                // SHARE_ID is sent. Otherwise the constructor's share id and selected category are
                // used.
                if (activity.viewModel.config.subtitle != null) {
                    putString(
                        "CATEGORY_KEY",
                        activity.viewModel.config.subtitle
                    )
                    // Navigation runs inside apply with this as the bundle, so only entries put
                    // before the call are included.
                    activity.navigationManager.getHandler(
                        Destination.UNDER_CATEGORY
                    )(bindingActivity, this)

                } else {
                    putInt("SHARE_ID", shareId)
                    putString(
                        "CATEGORY_KEY",
                        selectedCategory
                    )
                    activity.navigationManager.getHandler(
                        Destination.UNDER_CATEGORY
                    )(bindingActivity, this)
                }
            }
        }
    }
}
