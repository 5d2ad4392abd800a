/*
 * Closes the detail activity on any refresh-flow emission; the emitted value itself is ignored.
 */
package app.evrevel.detail

import com.quarirel.evrevel.ui.detail.SharedCartDetailActivity

class FinishObserver(private val activity: SharedCartDetailActivity) {
	suspend fun run() {
		activity.viewModel.refreshFlow.collect {
			activity.finish()
		}
	}
}
