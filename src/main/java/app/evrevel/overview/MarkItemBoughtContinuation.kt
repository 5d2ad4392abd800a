/*
 * Coroutine body that syncs the account for one item id and turns failures into UI events. Success
 * emits nothing. Each error emits Unit on dialogChannel first, then a string key on
 * navigationEvents.
 */
package app.evrevel.overview

import app.result2.Outcome
import cart.ItemCartError
import kotlinx.coroutines.CoroutineScope
import kotlin.NoWhenBranchMatchedException

class MarkItemBoughtContinuation(
    private val viewModel: SharedCartOverviewViewModel,
    private val itemId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The Success branch uses nothing from the result, so it emits no event.
        when (val accountResult = viewModel.sharedCartService.syncAccount(itemId)) {
            is Outcome.Success<*, *> -> {
                /* no-op */
            }
            is Outcome.Error -> {
                viewModel.dialogChannel.emit(Unit)
                // Error codes 25 and 26 are the timeout errors
                val key = when (accountResult.code.ordinal) {
                    25, 26 -> "error.timeout.snackbar"

                    else -> "t_connection_universal_title"
                }
                viewModel.navigationEvents.emit(key)
            }
            is Outcome.SpecificError<*> -> {
                viewModel.dialogChannel.emit(Unit)
                // The cast throws if specificError is not an ItemCartError. Ordinals 0 and 4 both
                // give the connection title key. For example, ordinal 3 yields the unauthorized
                // key, and any ordinal above 4 throws NoWhenBranchMatchedException.
                val key = when ((accountResult.specificError as ItemCartError).ordinal) {
                    0 -> "t_connection_universal_title"
                    1 -> "t_shopping_list_not_found"
                    2 -> "t_shared_shopping_list_item_add_error"
                    3 -> "t_shopping_list_error_unauthorized"
                    4 -> "t_connection_universal_title"
                    else -> throw NoWhenBranchMatchedException()
                }
                viewModel.navigationEvents.emit(key)
            }
        }
    }
}
