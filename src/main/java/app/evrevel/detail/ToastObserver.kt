/*
 * Collects the sharedWithNames flow and shows each emitted value as a snackbar on the detail
 * activity while run stays suspended.
 */
package app.evrevel.detail

import helpers.showActivitySnackbar
import com.quarirel.evrevel.ui.detail.SharedCartDetailActivity

class ToastObserver(private val activity: SharedCartDetailActivity) {
	suspend fun run() {
		activity.viewModel.sharedWithNames.collect {
			showActivitySnackbar(activity, it)
		}
	}
}
