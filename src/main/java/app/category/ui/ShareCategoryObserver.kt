package app.category.ui

import android.os.Bundle
import app.navigation.Destination
import com.quarirel.category.ui.categoryCollection.SimpleCategoryActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Opens the simple-category destination each time the view model's refreshCategoryLevel flow emits
 * an id and name pair.
 */
internal object ShareCategoryObserver {

    /**
     * activity supplies the view model and navigation manager, while target is the activity passed
     * to the handler.
     */
    suspend fun observe(activity: SimpleCategoryActivity, target: SimpleCategoryActivity) {
        activity.viewModel.refreshCategoryLevel.collect(ShareCategoryCollector(activity, target))
    }

    private class ShareCategoryCollector(
        private val activity: SimpleCategoryActivity,
        private val target: SimpleCategoryActivity
    ) : FlowCollector<Pair<Int, String>> {
        override suspend fun emit(event: Pair<Int, String>) {
            // The pair's first value becomes SHARE_ID and its second becomes CATEGORY_NAME, so
            // (12, "Shoes") yields SHARE_ID 12 and CATEGORY_NAME "Shoes".
            val bundle = Bundle().apply {
                putInt("SHARE_ID", event.first)
                putString("CATEGORY_NAME", event.second)
            }
            activity.navigationManager.getHandler(Destination.SIMPLE_CATEGORY).invoke(target, bundle)
        }
    }
}
