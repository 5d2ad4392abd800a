/*
 * Shows each String emitted by the view model's categoryTitle flow as a snackbar on
 * UnderCategoryActivity, by way of showActivitySnackbar.
 */
package app.category.underCategory

import helpers.showActivitySnackbar
import com.quarirel.category.ui.underCategory.UnderCategoryActivity
import kotlinx.coroutines.flow.FlowCollector

class MessageObserver (private val activity: UnderCategoryActivity) {
    suspend fun start() {
        activity.viewModel.categoryTitle.collect(MessageCollector(activity))
    }

    private class MessageCollector (private val activity: UnderCategoryActivity) :
            FlowCollector<String> {
        override suspend fun emit(value: String) {
            showActivitySnackbar(activity, value)
        }

    }
}
