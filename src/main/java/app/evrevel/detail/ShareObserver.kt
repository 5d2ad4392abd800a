package app.evrevel.detail

import com.quarirel.evrevel.ui.detail.EvreVelDetailActivity
import com.quarirel.evrevel.ui.sharing.ShareEvreVelActivity

class ShareObserver(private val activity: EvreVelDetailActivity) {
	suspend fun run() {
		// collect returns only when the flow completes, so give each observer its own coroutine.
		activity.viewModel.startShareFlow.collect {
			ShareEvreVelActivity.start(activity, it)
		}
	}
}
