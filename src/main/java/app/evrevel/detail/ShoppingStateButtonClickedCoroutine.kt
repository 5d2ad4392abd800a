/*
 * Handles the shopping-state button. It picks setShoppingStarted or setShoppingNotStarted by
 * whether the cart has an ownerRef, then calls one sharedCartService method and turns the Outcome
 * into UI events. Success emits Unit on dialogChannel. Error, SpecificError and a null result each
 * emit a translation key on shoppingChannel. Both branches use the same mapping except for
 * SpecificError ordinal 2.
 */
package app.evrevel.detail

import app.result2.Outcome
import app.solvibex.SharedCart
import cart.CartShoppingError
import cart.ShoppingCartError
import kotlinx.coroutines.CoroutineScope

class ShoppingStateButtonClickedCoroutine(
    private val listState: SharedCart,
    private val viewModel: SharedCartDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null ownerRef takes the setShoppingStarted path; any non-null ownerRef takes the
        // setShoppingNotStarted path.
        if (listState.ownerRef == null) {
            viewModel.setShoppingStarted()
            val tmp = viewModel.sharedCartService.getLocale()
            if (tmp is Outcome.Error) {
                val code = tmp.code
                // Only code ordinals 25 and 26 pick error.timeout.snackbar; for example, ordinal 3
                // falls to t_connection_universal_title.
                val languageCode = if (code.ordinal != 25 && code.ordinal != 26) {
                    "t_connection_universal_title"
                } else {
                    "error.timeout.snackbar"
                }
                viewModel.shoppingChannel.emit(languageCode)
            } else if (tmp is Outcome.SpecificError) {
                val notificationMessageErrorKey = tmp.specificError
                // SpecificError is mapped by ordinal. Ordinals 1 and 4 share the generic
                // connection key, and any ordinal above 4 throws NoWhenBranchMatchedException.
                val username = when (notificationMessageErrorKey.ordinal) {
                    0 -> "t_shopping_list_not_found"
                    1 -> "t_connection_universal_title"
                    2 -> "t_shared_shopping_list_error_shopping_already_started"
                    3 -> "t_shopping_list_error_unauthorized"
                    4 -> "t_connection_universal_title"
                    else -> throw NoWhenBranchMatchedException()
                }
                viewModel.shoppingChannel.emit(username)
            } else if (tmp is Outcome.Success) {
                viewModel.dialogChannel.emit(Unit)
            } else if (tmp == null) {
                viewModel.shoppingChannel.emit("t_connection_universal_title")
            }
        } else {
            viewModel.setShoppingNotStarted()
            val tmp = viewModel.sharedCartService.getNotifications()
            if (tmp is Outcome.Error) {
                val code = tmp.code
                val languageCode = if (code.ordinal != 25 && code.ordinal != 26) {
                    "t_connection_universal_title"
                } else {
                    "error.timeout.snackbar"
                }
                viewModel.shoppingChannel.emit(languageCode)
            } else if (tmp is Outcome.SpecificError) {
                val notificationMessageErrorKey = tmp.specificError
                val username = when (notificationMessageErrorKey.ordinal) {
                    0 -> "t_shopping_list_not_found"
                    1 -> "t_connection_universal_title"
                    // Ordinal 2 is the one case that differs from the setShoppingStarted path,
                    // giving the already-ended key.
                    2 -> "t_shared_shopping_list_error_shopping_already_ended"
                    3 -> "t_shopping_list_error_unauthorized"
                    4 -> "t_connection_universal_title"
                    else -> throw NoWhenBranchMatchedException()
                }
                viewModel.shoppingChannel.emit(username)
            } else if (tmp is Outcome.Success) {
                viewModel.dialogChannel.emit(Unit)
            } else if (tmp == null) {
                viewModel.shoppingChannel.emit("t_connection_universal_title")
            }
        }
    }
}
