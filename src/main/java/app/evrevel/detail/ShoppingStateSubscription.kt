package app.evrevel.detail

import app.result.Result
import app.solvibex.AccessRight
import app.solvibex.EvreVel

/**
 * Maps a loaded cart to a shopping state by posting it through the view model.
 */
class ShoppingStateSubscription (private val viewModel: EvreVelDetailViewModel){
    suspend operator fun invoke(evreVel: EvreVel) {
        val owner = evreVel.ownerRight
        val ownerName = viewModel.evreVelService.resolveName(owner)
        val locationFlow = evreVel.ownerRef
        // An active ownerRef takes precedence. Access rights are checked only when there is none.
        if (locationFlow != null) {
            val owner = locationFlow.payload as AccessRight
            if (viewModel.evreVelService.isAllowed(owner)) {
                viewModel.postStopToShopDialog()
            } else {
                // When the payload's cartId matches the owner's, the already resolved ownerName is
                // reused instead of resolving the name again.
                if (owner.id == evreVel.ownerRight.id) {
                    viewModel.postShoppingStarted(
                        ownerName,
                        locationFlow.timestamp
                    )
                } else {
                    viewModel.postShoppingStarted(
                        viewModel.evreVelService.resolveName(owner),
                        locationFlow.timestamp
                    )
                }
            }
        } else if (evreVel.accessRights.isNotEmpty()) {
            viewModel.postStartToShopDialog()
        } else {
            // Empty makes the renderer hide both shopping layouts.
            viewModel.shoppingListState.value = Result.Empty()
        }
    }
}
