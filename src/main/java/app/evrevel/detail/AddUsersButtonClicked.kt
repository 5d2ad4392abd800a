package app.evrevel.detail

import app.solvibex.EvreVel

class AddUsersButtonClicked(
	private val viewModel: EvreVelDetailViewModel,
	private val request: EvreVel
) {
	/**
	 * Suspends while the channel cannot take the id, so it must be called from a coroutine.
	 */
	suspend fun run() {
		viewModel.startShareChannel.send(request.id)
	}
}
