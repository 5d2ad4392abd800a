package app.evrevel.detail

import app.solvibex.EvreVel

/**
 * Cancels the right of the one user whose row was tapped, through CancelShareRightsForAll's
 * request and messages (written from its caller, ItemSelectHandler: the class was missing).
 */
class RemoveUserLambda(
    private val evreVel: EvreVel,
    private val viewModel: EvreVelDetailViewModel,
    private val id: String,
) {
    suspend operator fun invoke() {
        CancelShareRightsForAll(
            viewModel,
            EvreVel(evreVel.id, evreVel.name, evreVel.description, evreVel.version, evreVel.ownerRight,
                evreVel.accessRights.filter { it.id == id }, evreVel.accessFlags, evreVel.ownerRef, evreVel.items)
        ).run()
    }
}
