/*
 * Resets the shared-carts events holder first, then emits Unit on the dialog channel.
 */
package app.evrevel.detail

import app.branonex.ui.LiveDataResetter

class ErrorStateButtonClicked(private val viewModel: SharedCartDetailViewModel) {
	suspend fun run() {
		LiveDataResetter.reset(viewModel.sharedCartsEvents)
		viewModel.dialogChannel.emit(
			Unit
		)
	}
}
