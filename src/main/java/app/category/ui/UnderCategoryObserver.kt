/*
 * Opens the under-category destination each time the refreshNameForBreadcrumb flow emits an id, a
 * category name and a keyword.
 */
package app.category.ui

import android.os.Bundle
import app.navigation.Destination
import com.quarirel.category.ui.categoryCollection.SimpleCategoryActivity
import kotlinx.coroutines.flow.FlowCollector

internal object UnderCategoryObserver {

    suspend fun observe(activity: SimpleCategoryActivity, target: SimpleCategoryActivity) {
        activity.viewModel.refreshNameForBreadcrumb.collect(UnderCategoryCollector(activity, target))
    }

    private class UnderCategoryCollector(
        private val activity: SimpleCategoryActivity,
        private val target: SimpleCategoryActivity
    ) : FlowCollector<Triple<Int, String, String>> {
        override suspend fun emit(event: Triple<Int, String, String>) {
            // Unlike the share-category bundle, SHARE_DATA is always 1 and the third value adds
            // KEYWORD, so (5, "Toys", "lego") gives SHARE_ID 5, CATEGORY_NAME "Toys" and KEYWORD
            // "lego".
            val bundle = Bundle().apply {
                putInt("SHARE_ID", event.first)
                putInt("SHARE_DATA", 1)
                putString("CATEGORY_NAME", event.second)
                putString("KEYWORD", event.third)
            }
            // The handler is looked up again for each event, so every emission starts its own
            // navigation to target.
            activity.navigationManager.getHandler(Destination.UNDER_CATEGORY).invoke(target, bundle)
        }
    }
}
