package app.brametix

import app.evrevel.data.EvreVelService
import app.solvibex.AddEvreVel
import kotlinx.coroutines.CoroutineScope

class CreateQrCoroutine(private val viewModel: ShareEvreVelViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The role label is the owner's access right, translated into text.
        val role = EvreVelService.getNameForAccessRight(viewModel._evreVel.ownerRight, viewModel.translator)
        val evreVel = viewModel._evreVel
        val addEvreVel = AddEvreVel(
            id = evreVel.id,
            name = evreVel.name,
            description = evreVel.description,
            owner = role,
            accessFlags = evreVel.accessFlags,
        )
        // The event carries a snapshot of the current cart's id, name, description and flags.
        viewModel.errorEvents.send(addEvreVel)
    }
}
