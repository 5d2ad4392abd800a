/*
 * Collects the view model's filterButtonText flow. For each emitted string, it makes the filter
 * button visible and sets its text. run suspends while collecting, so it returns only when the
 * flow completes or the calling coroutine is cancelled.
 */
package app.filter2

import android.view.View
import com.quarirel.category.ui.filter.FilterActivity

class FilterObserveDataCoroutine(private val activity: FilterActivity) {

    suspend fun run() {
        val viewModel = FilterActivity.getViewModel(activity)
        val flow = viewModel.filterButtonText
        val collector = FilterTitleCollector(activity)
        flow.collect(collector)
    }

    class FilterTitleCollector(private val activity: FilterActivity) :
        kotlinx.coroutines.flow.FlowCollector<String> {
        override suspend fun emit(value: String) {
            // Until the first emission, the button keeps whatever visibility the layout gave it.
            FilterActivity.getBinding(activity).filterButton.visibility = View.VISIBLE
            FilterActivity.getBinding(activity).filterButton.setText(value)
        }
    }
}
