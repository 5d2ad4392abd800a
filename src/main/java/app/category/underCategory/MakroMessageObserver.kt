/*
 * Sets the activity title from the view model's locationName flow. filterNotNull drops null values
 * before they reach the collector, so only non-null names change the title.
 */
package app.category.underCategory

import com.quarirel.category.ui.underCategory.MakroUnderCategoryActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

class MakroMessageObserver(private val activity: MakroUnderCategoryActivity) {
    suspend fun start() {
        activity.viewModel.locationName.filterNotNull().collect(MakroMessageCollector(activity))
    }

    class MakroMessageCollector (private val activity: MakroUnderCategoryActivity) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            activity.setTitle(value)
        }

    }
}
