/*
 * Shows each string emitted by the activity view model's stringFlow as a snackbar on that
 * activity. observe suspends for as long as collection lasts, so callers run it inside a coroutine
 * they can cancel.
 */
package app.evrevel.copyattributes

import helpers.showActivitySnackbar
import com.quarirel.evrevel.ui.sharing.copyattributes.CopyAttributesActivity
import kotlinx.coroutines.flow.FlowCollector

class ObserveCopyAttributesStateJob(
    private val activity: CopyAttributesActivity
) {
    suspend fun observe() {
        activity.viewModel.stringFlow.collect(CopyAttributesMessageCollector(activity))
    }

    private class CopyAttributesMessageCollector(
        private val activity: CopyAttributesActivity
    ) : FlowCollector<String> {

        override suspend fun emit(value: String) {
            showActivitySnackbar(activity, value)
        }
    }

}
