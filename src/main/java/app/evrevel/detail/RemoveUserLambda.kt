package app.evrevel.detail

import app.solvibex.SharedCart

/**
 * Cancels the right of the one user whose row was tapped, through CancelShareRightsForAll's
 * request and messages (written from its caller, ItemSelectHandler: the class was missing).
 */
class RemoveUserLambda(
    private val sharedCart: SharedCart,
    private val viewModel: SharedCartDetailViewModel,
    private val id: String,
) {
    suspend operator fun invoke() {
        CancelShareRightsForAll(
            viewModel,
            SharedCart(sharedCart.id, sharedCart.name, sharedCart.description, sharedCart.version, sharedCart.ownerRight,
                sharedCart.accessRights.filter { it.id == id }, sharedCart.accessFlags, sharedCart.ownerRef, sharedCart.items)
        ).run()
    }
}
