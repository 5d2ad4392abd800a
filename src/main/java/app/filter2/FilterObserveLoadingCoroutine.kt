/*
 * Collects filterEnabledView and passes each Boolean straight to the filter button's setLoading.
 * run stays suspended for as long as the collection lasts.
 */
package app.filter2

import com.quarirel.category.ui.filter.FilterActivity

class FilterObserveLoadingCoroutine(private val activity: FilterActivity) {

    suspend fun run() {
        val viewModel = FilterActivity.getViewModel(activity)
        val flow = viewModel.filterEnabledView
        val collector = FilterLoadingCollector(activity)
        flow.collect(collector)
    }

    class FilterLoadingCollector(private val activity: FilterActivity) :
        kotlinx.coroutines.flow.FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            val header = FilterActivity.getBinding(activity).filterButton
            header.setLoading(value)
        }
    }
}
