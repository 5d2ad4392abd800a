/*
 * Builds a copy of the cart with the same id, name, description and access flags, and sends it on
 * the stop-share channel.
 */
package app.evrevel.detail

import app.solvibex.AddSharedCart
import app.solvibex.SharedCart

class EditSharedCartButtonClicked(
	private val viewModel: SharedCartDetailViewModel,
	private val request: SharedCart
) {
	suspend fun run() {
		viewModel.stopShareChannel.send(
			AddSharedCart(request.id, request.name, request.description, "", request.accessFlags)
		)
	}
}
