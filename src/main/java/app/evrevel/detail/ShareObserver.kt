/*
 * Collects the start-share flow and, for each emitted value, launches the sharing screen from the
 * detail activity through ShareSharedCartActivity.start.
 */
package app.evrevel.detail

import com.quarirel.evrevel.ui.detail.SharedCartDetailActivity
import com.quarirel.evrevel.ui.sharing.ShareSharedCartActivity

class ShareObserver(private val activity: SharedCartDetailActivity) {
	suspend fun run() {
		activity.viewModel.startShareFlow.collect {
			ShareSharedCartActivity.start(activity, it)
		}
	}
}
