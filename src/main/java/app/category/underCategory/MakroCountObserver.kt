/*
 * Keeps the item-count area of MakroUnderCategoryActivity in step with the view model's itemCount
 * flow, switching between a loading indicator and the count text.
 */
package app.category.underCategory

import android.view.View
import com.quarirel.category.ui.underCategory.MakroUnderCategoryActivity
import kotlinx.coroutines.flow.FlowCollector

class MakroCountObserver(private val activity: MakroUnderCategoryActivity) {
    suspend fun start() {
        activity.viewModel.itemCount.collect(MakroCountCollector(activity))
    }

    private class MakroCountCollector(
        private val activity: MakroUnderCategoryActivity,
    ) : FlowCollector<Pair<Boolean, String>> {
        override suspend fun emit(value: Pair<Boolean, String>) {
            activity.binding.itemsCount.text = value.second
            // first acts as a loading flag. True shows itemsCountLoading and hides itemsCount, and
            // false does the reverse, so only one of the two views is visible. The text is set in
            // both cases, so it is current when shown.
            activity.binding.itemsCountLoading.visibility =
                if (value.first) View.VISIBLE
                else View.GONE
            activity.binding.itemsCount.visibility =
                if (value.first) View.GONE
                else View.VISIBLE
        }
    }
}
