/*
 * Finishes the edit activity each time the view model's refresh flow emits.
 */
package selvanex

import com.quarirel.evrevel.ui.addsharedcart.EditSharedCartActivity

suspend fun observeFinish(activity: EditSharedCartActivity) {
    activity.viewModel.refreshFlow.collect {
        activity.finish()
    }
}
