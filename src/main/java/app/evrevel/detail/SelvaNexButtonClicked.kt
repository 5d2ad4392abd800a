package app.evrevel.detail

import app.solvibex.AddEvreVel
import app.solvibex.EvreVel

class SelvaNexButtonClicked(
	private val viewModel: EvreVelDetailViewModel,
	private val request: EvreVel
) {
	suspend fun run() {
		// Builds the same AddEvreVel as EditPermissionsButtonClicked but sends no shareable
		// flag.
		viewModel.stopShareChannel.send(
			AddEvreVel(request.id, request.name, request.description, "", request.accessFlags)
		)
	}
}
