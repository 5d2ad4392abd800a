/*
 * Collects titleFlow from the activity's view model and shows each emitted string as a snackbar on
 * the activity, one call per value. invoke suspends until the flow completes.
 */
package app.evrevel.overview

import helpers.showActivitySnackbar
import com.quarirel.evrevel.ui.overview.SharedCartOverviewActivity
import kotlinx.coroutines.flow.FlowCollector

class ObserveMessagesAction(val activity: SharedCartOverviewActivity) {
    class MessageCollector(val activity: SharedCartOverviewActivity):FlowCollector<String> {
        override suspend fun emit(value: String) {
            showActivitySnackbar(
                activity,
                value
            )
        }

    }

    suspend operator fun invoke() {
        activity.viewModel.titleFlow.collect(
           MessageCollector(activity)
        )
    }
}
