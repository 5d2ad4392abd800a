package myoffers.detail

import app.helpers.AppUtils
import com.quarirel.myoffers.ui.detail.MyOffersDetailActivity
import kotlinx.coroutines.flow.FlowCollector

class ObserveDataTask(val activity:MyOffersDetailActivity) {
    /**
     * Every string emitted by procedureTextFlow is shown as a snackbar on the activity, with none
     * filtered out.
     */
    private class ErrorMessageCollector(val activity:MyOffersDetailActivity):FlowCollector<String> {
        override suspend fun emit(value: String) {
            AppUtils.showActivitySnackbar(activity, value)
        }
    }

    suspend fun run() {
        activity.viewModel.value.procedureTextFlow.collect(ErrorMessageCollector(activity))
    }

}
