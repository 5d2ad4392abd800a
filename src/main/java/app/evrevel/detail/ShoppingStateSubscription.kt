/*
 * Picks the shopping state to post for a shared cart. When ownerRef is set, its payload is cast to
 * AccessRight and checked with the service. Otherwise, carts with access rights get a start
 * dialog, and the rest are set to Empty.
 */
package app.evrevel.detail

import app.result.Result
import app.solvibex.AccessRight
import app.solvibex.SharedCart

class ShoppingStateSubscription (private val viewModel: SharedCartDetailViewModel){
    suspend operator fun invoke(sharedCart: SharedCart) {
        val owner = sharedCart.ownerRight
        val ownerName = viewModel.sharedCartService.resolveName(owner)
        val locationFlow = sharedCart.ownerRef
        if (locationFlow != null) {
            val owner = locationFlow.payload as AccessRight
            // An allowed right gets the stop dialog; any other right gets shopping-started, with a
            // resolved name and the ref's timestamp.
            if (viewModel.sharedCartService.isAllowed(owner)) {
                viewModel.postStopToShopDialog()
            } else {
                if (owner.id == sharedCart.ownerRight.id) {
                    viewModel.postShoppingStarted(
                        ownerName,
                        locationFlow.timestamp
                    )
                } else {
                    viewModel.postShoppingStarted(
                        viewModel.sharedCartService.resolveName(owner),
                        locationFlow.timestamp
                    )
                }
            }
        } else if (sharedCart.accessRights.isNotEmpty()) {
            viewModel.postStartToShopDialog()
        } else {
            viewModel.shoppingListState.value = Result.Empty()
        }
    }
}
