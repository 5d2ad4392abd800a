/*
 * Copies each loading state from the view model onto the edit button's loading indicator.
 */
package selvanex

import com.quarirel.evrevel.ui.addsharedcart.EditSharedCartActivity

suspend fun observeLoading(activity: EditSharedCartActivity) {
    activity.viewModel.loadingState.collect {
        activity.binding.editButton.setLoading(it)
    }
}
