package app.brametix

import com.quarirel.evrevel.ui.sharing.ShareEvreVelActivity
import kotlinx.coroutines.flow.FlowCollector

class ObserveDataFinish(private val activity: ShareEvreVelActivity) {
    suspend fun observe() {
        // Suspends until finishEvents completes or the collecting coroutine is cancelled.
        activity.viewModel.finishEvents.collect(FinishCollector(activity))
    }

    private class FinishCollector(private val activity: ShareEvreVelActivity) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // Every emission calls finish(), including any that arrive after the first.
            activity.finish()
        }
    }
}
