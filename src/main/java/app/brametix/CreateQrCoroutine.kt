/*
 * Builds an AddSharedCart from the view model's current shared cart and sends it through
 * errorEvents.
 */
package app.brametix

import app.evrevel.data.SharedCartService
import app.solvibex.AddSharedCart
import kotlinx.coroutines.CoroutineScope

class CreateQrCoroutine(private val viewModel: ShareSharedCartViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The raw ownerRight is turned into a translated role name, so the sent value carries that
        // name as its owner instead of the right itself.
        val role = SharedCartService.getNameForAccessRight(viewModel._sharedCart.ownerRight, viewModel.translator)
        val sharedCart = viewModel._sharedCart
        val addSharedCart = AddSharedCart(
            id = sharedCart.id,
            name = sharedCart.name,
            description = sharedCart.description,
            owner = role,
            accessFlags = sharedCart.accessFlags,
        )
        viewModel.errorEvents.send(addSharedCart)
    }
}
