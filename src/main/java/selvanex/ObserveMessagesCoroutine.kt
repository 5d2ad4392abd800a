/*
 * Shows one activity snackbar for each value the view model's translated-key flow emits.
 */
package selvanex

import com.quarirel.evrevel.ui.addsharedcart.EditSharedCartActivity
import helpers.showActivitySnackbar

suspend fun observeMessages(activity: EditSharedCartActivity) {
    activity.viewModel.translatedKeyFlow.collect {
        showActivitySnackbar(activity, it)
    }
}
