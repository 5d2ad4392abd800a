/*
 * Shows each message from the view model's showSnackbar flow as a snackbar on the activity, one
 * per emission, while observe keeps collecting.
 */
package app.category.ui

import helpers.showActivitySnackbar
import com.quarirel.category.ui.categoryCollection.SimpleCategoryActivity
import kotlinx.coroutines.flow.FlowCollector

object ErrorMessageObserver {

    suspend fun observe(activity: SimpleCategoryActivity) {
        activity.viewModel.showSnackbar.collect(ErrorMessageCollector(activity))
    }

    private class ErrorMessageCollector(private val activity: SimpleCategoryActivity) :
        FlowCollector<String> {
        override suspend fun emit(event: String) {
            showActivitySnackbar(activity, event)
        }
    }
}
