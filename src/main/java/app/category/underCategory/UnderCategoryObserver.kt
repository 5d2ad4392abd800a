/*
 * Opens a further UNDER_CATEGORY screen for each Triple from the view model's errorEvents flow.
 * first becomes the Int SHARE_ID, second becomes CATEGORY_NAME and third becomes KEYWORD, all
 * packed into a Bundle for the navigation handler.
 */
package app.category.underCategory

import android.os.Bundle
import app.navigation.Destination
import com.quarirel.category.ui.underCategory.UnderCategoryActivity
import kotlinx.coroutines.flow.FlowCollector

class UnderCategoryObserver (private val activity: UnderCategoryActivity) {
    suspend fun start() {
        activity.viewModel.errorEvents.collect(UnderCategoryCollector(activity))
    }

    private class UnderCategoryCollector (private val activity: UnderCategoryActivity) :
            FlowCollector<Triple<Int, String, String>> {
        override suspend fun emit(value: Triple<Int, String, String>) {
            val bundle = Bundle()
            bundle.putInt("SHARE_ID", value.first)
            // SHARE_DATA is always 1 for this navigation and is the only value that does not come
            // from the emitted triple.
            bundle.putInt("SHARE_DATA", 1)
            bundle.putString("CATEGORY_NAME", value.second)
            bundle.putString("KEYWORD", value.third)
            activity.navigationManager.getHandler(Destination.UNDER_CATEGORY)(activity, bundle)
        }

    }
}
