package app.evrevel.detail

import com.quarirel.evrevel.ui.detail.EvreVelDetailActivity

class FinishObserver(private val activity: EvreVelDetailActivity) {
	suspend fun run() {
		// Any emission closes the activity; the emitted value itself is ignored.
		activity.viewModel.refreshFlow.collect {
			activity.finish()
		}
	}
}
