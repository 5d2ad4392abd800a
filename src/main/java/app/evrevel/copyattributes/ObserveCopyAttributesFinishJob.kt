/*
 * Finishes the given CopyAttributesActivity each time its view model's dialogCommandFlow emits.
 * observe suspends while collecting, so it must run in a coroutine that can be cancelled.
 */
package app.evrevel.copyattributes

import com.quarirel.evrevel.ui.sharing.copyattributes.CopyAttributesActivity
import kotlinx.coroutines.flow.FlowCollector

class ObserveCopyAttributesFinishJob(
    private val activity: CopyAttributesActivity
) {
    suspend fun observe() {
        activity.viewModel.dialogCommandFlow.collect(CopyAttributesFinishCollector(activity))
    }

    private class CopyAttributesFinishCollector(
        private val activity: CopyAttributesActivity
    ) : FlowCollector<Unit> {

        override suspend fun emit(value: Unit) {
            activity.finish()
        }
    }

}
