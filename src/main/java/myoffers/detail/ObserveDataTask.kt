/*
 * Shows every string emitted by the activity view model's procedureTextFlow as a snackbar, one per
 * emission. This lasts as long as run stays suspended in collect.
 */
package myoffers.detail

import helpers.showActivitySnackbar
import com.quarirel.myoffers.ui.detail.MyOffersDetailActivity
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveDataTask(val activity:MyOffersDetailActivity) {
    private class ErrorMessageCollector(val activity:MyOffersDetailActivity):FlowCollector<String> {
        override suspend fun emit(value: String) {
            showActivitySnackbar(activity, value)
        }
    }

    suspend fun run() {
        activity.viewModel.procedureTextFlow.collect(ErrorMessageCollector(activity))
    }

}
