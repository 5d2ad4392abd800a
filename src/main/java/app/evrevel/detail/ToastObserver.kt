package app.evrevel.detail

import helpers.showActivitySnackbar
import com.quarirel.evrevel.ui.detail.EvreVelDetailActivity

class ToastObserver(private val activity: EvreVelDetailActivity) {
	suspend fun run() {
		activity.viewModel.sharedWithNames.collect {
			// Each emitted value is shown as its own activity snackbar.
			showActivitySnackbar(activity, it)
		}
	}
}
