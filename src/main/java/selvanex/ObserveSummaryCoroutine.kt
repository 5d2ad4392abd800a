/*
 * Opens the shared-cart summary screen for each AddSharedCart on the view model's refreshFlow,
 * suspending while that flow is collected. The values are read from activity's view model, but
 * each screen is started from summaryActivity.
 */
package selvanex

import app.solvibex.AddSharedCart
import com.quarirel.evrevel.ui.addsharedcart.AddSharedCartActivity
import com.quarirel.evrevel.ui.addsharedcart.AddSharedCartSummaryActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal object ObserveSummaryCoroutine {
    suspend fun CoroutineScope.observeSummary(
        activity: AddSharedCartActivity,
        summaryActivity: AddSharedCartActivity
    ) = activity.viewModel.refreshFlow
        .collect(SummaryNavigator(summaryActivity))

    private class SummaryNavigator(private val activity: AddSharedCartActivity) : FlowCollector<AddSharedCart> {
        override suspend fun emit(value: AddSharedCart) {
            AddSharedCartSummaryActivity.start(activity, value)
        }
    }
}
