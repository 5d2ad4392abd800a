/*
 * Suspends while collecting the view model's save events, and finishes the activity whenever one
 * arrives.
 */
package app.category.filter

import com.quarirel.category.ui.filter.filterComponents.VerticalAttributeCollectionActivity
import kotlinx.coroutines.flow.collect

internal suspend fun observeData(activity: VerticalAttributeCollectionActivity) {
    activity.viewModel.saveEvents
        .collect { activity.finish() }
}
