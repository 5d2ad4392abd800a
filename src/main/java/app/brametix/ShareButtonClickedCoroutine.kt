/*
 * Grants each selected user access to the current cart and reports the outcome. Every id in
 * userState becomes an AccessRight of type 1, and all of them are sent in one addRightsUseCase
 * call. Success goes to shareResultEvents, while each failure is mapped to a translation key and
 * emitted on eventChannel.
 */
package app.brametix

import cart.UserCartError
import app.result2.Outcome
import app.evrevel.usecase.AddRightsToCartUseCase
import app.solvibex.AccessRight
import kotlinx.coroutines.CoroutineScope

class ShareButtonClickedCoroutine(private val viewModel: ShareSharedCartViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cartId = viewModel.cartId
        val userIds = viewModel.userState.value
        val collectionSizeOrDefault = userIds.size
        val arrayList = ArrayList<AccessRight>(collectionSizeOrDefault)
        for (item in userIds) {
            // An empty userState still makes the call, with an empty rights list.
            arrayList.add(AccessRight(item, 0x1, null))
        }
        // cartId must be set before this runs, because the !! throws NullPointerException on null.
        val addRightsResult = viewModel.addRightsUseCase(AddRightsToCartUseCase.AddRightsToCartUseCaseParams(id = cartId!!, rights = arrayList))
        when (addRightsResult) {
            is Outcome.Success -> viewModel.shareResultEvents.send(Unit)

            is Outcome.Error -> {
                val code = addRightsResult.code
                val ordinal = code.ordinal
                // Only codes at ordinals 25 and 26 get the timeout key, and every other code gets
                // the generic connection title. Reordering the code's enum therefore changes which
                // errors match.
                val error = if (ordinal == 25 || ordinal == 26) {
                    "error.timeout.snackbar"
                } else {
                    "t_connection_universal_title"
                }
                viewModel.eventChannel.emit(error)
            }

            is Outcome.SpecificError -> {
                val specificError = addRightsResult.specificError
                // The when has no else branch, so adding a UserCartError value breaks compilation
                // here until that value is mapped. WRONGCARTID and UNKNOWN__ share the generic
                // connection title.
                val error = when (specificError) {
                    UserCartError.CARTNOTFOUND -> "t_shopping_list_not_found"
                    UserCartError.UNAUTHORIZED -> "t_shopping_list_error_unauthorized"
                    UserCartError.USERNOTFOUND -> "t_error_user_not_exists"
                    UserCartError.WRONGCARTID -> "t_connection_universal_title"
                    UserCartError.UNKNOWN__ -> "t_connection_universal_title"
                }
                viewModel.eventChannel.emit(error)
            }
        }
    }
}
