/*
 * Calls refreshToken on the view model's shared cart service and turns any failure into a message
 * key emitted on navigationEvents. Success emits nothing.
 */
package app.evrevel.overview

import app.result2.Outcome

class DeleteAllItemsAction(private val viewModel: SharedCartOverviewViewModel) {

    suspend operator fun invoke() {
        val result = viewModel.sharedCartService.refreshToken()

        when {
            result is Outcome.Success -> {}

            // Generic errors with any other code ordinal fall back to the universal connection
            // title key.
            result is Outcome.Error -> {
                // the error codes at positions 25 and 26 are timeouts
                viewModel.navigationEvents.emit(
                    if (result.code.ordinal == 25 ||
                        result.code.ordinal == 26
                    ) "error.timeout.snackbar"
                    else "t_connection_universal_title"
                )
            }

            result is Outcome.SpecificError -> {
                viewModel.navigationEvents.emit(
                    when (result.specificError.ordinal) {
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
