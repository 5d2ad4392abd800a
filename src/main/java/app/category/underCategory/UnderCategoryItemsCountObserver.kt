/*
 * Collects the view model's item-count flow and mirrors each emitted pair onto the activity's
 * count label, swapping the label for a loading indicator while loading is flagged.
 */
package app.category.underCategory

import com.quarirel.category.ui.underCategory.UnderCategoryActivity
import kotlinx.coroutines.flow.FlowCollector
import android.view.View

class UnderCategoryItemsCountObserver(private val activity: UnderCategoryActivity) {

    /**
     * Suspends for as long as the flow keeps emitting, so the caller must launch it in a coroutine
     * scope.
     */
    suspend fun observe() {
        activity.viewModel.itemCount.collect(ItemsCountCollector(activity))
    }

    class ItemsCountCollector(private val activity: UnderCategoryActivity) : FlowCollector<Pair<Boolean, String>> {

        // first is the loading flag, second the count text
        override suspend fun emit(value: Pair<Boolean, String>) {
            activity.binding.itemsCount.text = value.second
            // The two visibility lines always disagree: true shows only the indicator, false only
            // the label, whose text is still updated either way.
            activity.binding.itemsCountLoading.visibility = if (value.first) View.VISIBLE else View.GONE
            activity.binding.itemsCount.visibility = if (value.first) View.GONE else View.VISIBLE
        }
    }
}
