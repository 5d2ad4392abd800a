/*
 * Forwards every loading-state value to the activity's button; collect on a StateFlow never
 * returns normally.
 */
package selvanex

import com.quarirel.evrevel.ui.addsharedcart.AddSharedCartActivity

suspend fun AddSharedCartActivity.observeLoadingStateAction() {

    viewModel.loadingState.collect(LoadingStateCollector(this))
}
