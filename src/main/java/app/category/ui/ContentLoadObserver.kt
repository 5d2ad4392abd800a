/*
 * Calls showSearch on the activity for each event from the view model's scrollChannel, and observe
 * suspends for as long as that collection runs.
 */
package app.category.ui

import com.quarirel.category.ui.categoryCollection.SimpleCategoryActivity
import kotlinx.coroutines.flow.FlowCollector

object ContentLoadObserver {

    suspend fun observe(activity: SimpleCategoryActivity) {
        activity.viewModel.scrollChannel.collect(ContentLoadCollector(activity))
    }

    private class ContentLoadCollector(private val activity: SimpleCategoryActivity) :
        FlowCollector<Unit> {
        override suspend fun emit(event: Unit) {
            activity.showSearch()
        }
    }
}
