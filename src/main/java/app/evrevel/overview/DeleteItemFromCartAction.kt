/*
 * Removes one item by passing a single-element list holding itemId to updateProfiles, and emits
 * nothing on success. On either failure kind it first emits Unit on dialogChannel, then a message
 * key on navigationEvents. The key is chosen by the same ordinal mapping as the bulk delete.
 */
package app.evrevel.overview

import app.result2.Outcome

class DeleteItemFromCartAction(
        private val viewModel: SharedCartOverviewViewModel,
        private val itemId: String
) {

    suspend operator fun invoke() {
        when (val result = viewModel.sharedCartService.updateProfiles(listOf(itemId))) {
            is Outcome.Success -> {
            }

            is Outcome.Error -> {
                // The dialog signal is emitted before the message key, in both failure branches.
                viewModel.dialogChannel.emit(Unit)
                // the error codes at positions 25 and 26 are timeouts
                viewModel.navigationEvents.emit(
                    if (result.code.ordinal == 25 ||
                        result.code.ordinal == 26
                    ) "error.timeout.snackbar"
                    else "t_connection_universal_title"
                )
            }

            is Outcome.SpecificError -> {
                viewModel.dialogChannel.emit(Unit)
                viewModel.navigationEvents.emit(
                    when (result.specificError.ordinal) {
                        // Example: a specificError with ordinal 2 emits
                        // t_shared_shopping_list_item_delete_error, while ordinal 5 or higher
                        // throws.
                        0 -> "t_connection_universal_title"
                        1 -> "t_shopping_list_not_found"
                        2 -> "t_shared_shopping_list_item_delete_error"
                        3 -> "t_shopping_list_error_unauthorized"
                        4 -> "t_connection_universal_title"
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            }
        }
    }
}
