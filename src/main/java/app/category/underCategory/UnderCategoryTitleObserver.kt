/*
 * Collects the view model's location name, skips null values, and writes each remaining value into
 * the activity's title, so a null leaves the previous title in place.
 */
package app.category.underCategory

import com.quarirel.category.ui.underCategory.UnderCategoryActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

class UnderCategoryTitleObserver(private val activity: UnderCategoryActivity) {

    suspend fun observe() {
        activity.viewModel.locationName.filterNotNull().collect(TitleCollector(activity))
    }

    class TitleCollector(private val activity: UnderCategoryActivity) : FlowCollector<String> {

        override suspend fun emit(value: String) {
            activity.binding.title.text = value
        }
    }
}
