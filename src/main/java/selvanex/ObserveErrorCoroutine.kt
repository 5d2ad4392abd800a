/*
 * Opens the share-error screen for every error code on the view model's dialogFlow, suspending
 * while that flow is collected. The codes are read from activity's view model, but each screen is
 * started from errorActivity.
 */
package selvanex

import core.result.ErrorType.ErrorCode
import com.quarirel.evrevel.ui.addsharedcart.AddSharedCartActivity
import com.quarirel.evrevel.ui.addsharedcart.ShareErrorActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal object ObserveErrorCoroutine {
    suspend fun CoroutineScope.observeErrors(
        activity: AddSharedCartActivity,
        errorActivity: AddSharedCartActivity
    ) = activity.viewModel.dialogFlow
        .collect(ErrorNavigator(errorActivity))

    private class ErrorNavigator(private val activity: AddSharedCartActivity) : FlowCollector<ErrorCode> {
        override suspend fun emit(value: ErrorCode) {
            ShareErrorActivity.start(activity, value)
        }
    }
}
