package app.evrevel.overview

import helpers.showActivitySnackbar
import com.quarirel.evrevel.ui.overview.EvreVelOverviewActivity
import kotlinx.coroutines.flow.FlowCollector

class ObserveMessagesAction(val activity: EvreVelOverviewActivity) {
    class MessageCollector(val activity: EvreVelOverviewActivity):FlowCollector<String> {
        /**
         * Each string from titleFlow is shown as a snackbar on the activity.
         */
        override suspend fun emit(value: String) {
            showActivitySnackbar(
                activity,
                value
            )
        }

    }

    /**
     * Suspends until titleFlow completes.
     */
    suspend operator fun invoke() {
        activity.viewModel.titleFlow.collect(
           MessageCollector(activity)
        )
    }
}
