/*
 * Sends the cart's id into the view model's start-share channel each time run is called.
 */
package app.evrevel.detail

import app.solvibex.SharedCart

class AddUsersButtonClicked(
	private val viewModel: SharedCartDetailViewModel,
	private val request: SharedCart
) {
	suspend fun run() {
		viewModel.startShareChannel.send(request.id)
	}
}
