package app.evrevel.detail

import app.branonex.ui.resetEvents

class ErrorStateButtonClicked(private val viewModel: EvreVelDetailViewModel) {
	suspend fun run() {
		// Resets events before emitting, so a suspended emit never delays the reset.
		viewModel.sharedCartsEvents.resetEvents()
		viewModel.dialogChannel.emit(
			Unit
		)
	}
}
