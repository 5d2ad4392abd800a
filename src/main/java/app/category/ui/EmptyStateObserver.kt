package app.category.ui

import com.quarirel.category.ui.categoryCollection.SimpleCategoryActivity
import kotlinx.coroutines.flow.FlowCollector

object EmptyStateObserver {

    suspend fun observe(activity: SimpleCategoryActivity) {
        activity.viewModel.categoryEvents.collect(EmptyStateCollector(activity))
    }

    private class EmptyStateCollector(private val activity: SimpleCategoryActivity) :
        FlowCollector<List<Any>> {
        override suspend fun emit(event: List<Any>) {
            // An empty list calls hideSearch and keeps the adapter's previous list. Otherwise the
            // list is submitted before showSearch.
            if (event.isNotEmpty()) {
                activity.adapter.submitList(event)
                activity.showSearch()
            } else activity.hideSearch()
        }
    }
}
