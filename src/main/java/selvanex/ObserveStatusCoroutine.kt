/*
 * Shows each translated key from the activity's view model as a snackbar on that activity,
 * suspending while translatedKeyFlow is collected.
 */
package selvanex

import helpers.showActivitySnackbar
import com.quarirel.evrevel.ui.addsharedcart.AddSharedCartActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal object ObserveStatusCoroutine {
    suspend fun CoroutineScope.observeStatus(activity: AddSharedCartActivity) =
        activity.viewModel.translatedKeyFlow
            .collect(HintCollector(activity))

    /**
     * Keeps the activity that every emitted value is shown on.
     */
    private class HintCollector(private val activity: AddSharedCartActivity) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            showActivitySnackbar(activity, value)
        }
    }
}
