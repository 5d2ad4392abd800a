/*
 * Passes each message string from the view model's toast event flow to the showActivitySnackbar
 * helper, together with the activity.
 */
package app.brametix

import helpers.showActivitySnackbar
import com.quarirel.evrevel.ui.sharing.ShareSharedCartActivity
import kotlinx.coroutines.flow.FlowCollector

class ObserveDataToast(private val activity: ShareSharedCartActivity) {
    /**
     * Collection is sequential, so messages reach the helper one at a time in emission order.
     */
    suspend fun observe() {
        activity.viewModel.toastEvents.collect(ToastCollector(activity))
    }

    private class ToastCollector(private val activity: ShareSharedCartActivity) : FlowCollector<String> {
        override suspend fun emit(message: String) {
            showActivitySnackbar(activity, message)
        }
    }
}
