package app.evrevel.detail

import app.solvibex.AddEvreVel
import app.solvibex.EvreVel

class EditPermissionsButtonClicked(
	private val viewModel: EvreVelDetailViewModel,
	private val request: EvreVel
) {
	suspend fun run() {
		// Read from request.ownerRight on every click, so a changed right takes effect on the next
		// click.
		val isShareable: Boolean = viewModel.evreVelService.isAllowed(request.ownerRight)
		viewModel.shareResultChannel.send(
			Pair(AddEvreVel(request.id, request.name, request.description, "", request.accessFlags), isShareable)
		)
	}
}
