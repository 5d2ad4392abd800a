/*
 * Shows each value emitted by the view model's category title flow as a snackbar on the activity.
 */
package app.category.underCategory

import helpers.showActivitySnackbar
import com.quarirel.category.ui.underCategory.MakroUnderCategoryActivity
import kotlinx.coroutines.flow.collect

class MakroMessageCoroutine(
    private val activity: MakroUnderCategoryActivity
) {
    suspend fun run() {
        activity.viewModel.categoryTitle.collect { text ->
            showActivitySnackbar(activity, text)
        }
    }
}
