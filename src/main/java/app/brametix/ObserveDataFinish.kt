/*
 * Closes the sharing activity whenever the view model's finish flow emits; the Unit value carries
 * no data, only the signal to finish.
 */
package app.brametix

import com.quarirel.evrevel.ui.sharing.ShareSharedCartActivity
import kotlinx.coroutines.flow.FlowCollector

class ObserveDataFinish(private val activity: ShareSharedCartActivity) {
    suspend fun observe() {
        activity.viewModel.finishEvents.collect(FinishCollector(activity))
    }

    private class FinishCollector(private val activity: ShareSharedCartActivity) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            activity.finish()
        }
    }
}
