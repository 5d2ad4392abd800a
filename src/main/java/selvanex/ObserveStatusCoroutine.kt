package selvanex

import helpers.showActivitySnackbar
import com.quarirel.evrevel.ui.addsharedcart.AddEvreVelActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal object ObserveStatusCoroutine {
    /**
     * Suspends for as long as translatedKeyFlow runs, showing each emitted string as a snackbar on
     * the activity.
     */
    suspend fun CoroutineScope.observeStatus(activity: AddEvreVelActivity) =
        activity.viewModel.translatedKeyFlow
            .collect(HintCollector(activity))

    private class HintCollector(private val activity: AddEvreVelActivity) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            showActivitySnackbar(activity, value)
        }
    }
}
