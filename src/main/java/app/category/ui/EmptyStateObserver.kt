/*
 * Keeps the activity's search suggestions in step with the view model's suggestions flow.
 */
package app.category.ui

import com.quarirel.category.ui.categoryCollection.SimpleCategoryActivity
import kotlinx.coroutines.flow.FlowCollector
import app.search.EntityKey

object EmptyStateObserver {

    suspend fun observe(activity: SimpleCategoryActivity) {
        activity.viewModel.suggestions.collect(EmptyStateCollector(activity))
    }

    private class EmptyStateCollector(private val activity: SimpleCategoryActivity) :
        FlowCollector<List<EntityKey>> {
        override suspend fun emit(event: List<EntityKey>) {
            // A non-empty list goes to the adapter before search is shown, while an empty list
            // only hides search and leaves the adapter's previous list in place.
            if (event.isNotEmpty()) {
                activity.adapter.submitList(event)
                activity.showSearch()
            } else activity.hideSearch()
        }
    }
}
