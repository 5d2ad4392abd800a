/*
 * Asks the shared cart service whether the owner right is allowed. It then sends a copy of the
 * cart, paired with that flag, on the share-result channel.
 */
package app.evrevel.detail

import app.solvibex.AddSharedCart
import app.solvibex.SharedCart

class EditPermissionsButtonClicked(
	private val viewModel: SharedCartDetailViewModel,
	private val request: SharedCart
) {
	suspend fun run() {
		val isShareable: Boolean = viewModel.sharedCartService.isAllowed(request.ownerRight)
		viewModel.shareResultChannel.send(
			Pair(AddSharedCart(request.id, request.name, request.description, "", request.accessFlags), isShareable)
		)
	}
}
