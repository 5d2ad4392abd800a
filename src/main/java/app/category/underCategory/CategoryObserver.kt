/*
 * Forwards each (Int, String) pair from the view model's successEvents flow to the SIMPLE_CATEGORY
 * navigation handler as a Bundle. start returns only when that flow completes, so callers should
 * run it in its own coroutine.
 */
package app.category.underCategory

import android.os.Bundle
import app.navigation.Destination
import com.quarirel.category.ui.underCategory.UnderCategoryActivity
import kotlinx.coroutines.flow.FlowCollector

class CategoryObserver (private val activity: UnderCategoryActivity) {
    suspend fun start() {
        activity.viewModel.successEvents.collect(CategoryCollector(activity))
    }

    private class CategoryCollector (private val activity: UnderCategoryActivity) :
            FlowCollector<Pair<Int, String>> {
        override suspend fun emit(value: Pair<Int, String>) {
            val bundle = Bundle()
            bundle.putInt("SHARE_ID", value.first)
            bundle.putString("CATEGORY_NAME", value.second)
            // The handler is looked up on every emission and called with the activity and the
            // bundle.
            activity.navigationManager.getHandler(Destination.SIMPLE_CATEGORY)(activity, bundle)
        }

    }
}
