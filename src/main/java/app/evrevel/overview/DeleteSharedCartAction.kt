package app.evrevel.overview

import app.result2.Outcome

class DeleteSharedCartAction(private val viewModel: SharedCartOverviewViewModel) {

    suspend operator fun invoke() {
        // Only failures emit a message key; success is silent.
        when (val result = viewModel.sharedCartService.getUpdates()) {
            is Outcome.Success, null -> {
            }

            is Outcome.Error -> {
                // the error codes at positions 25 and 26 are timeouts
                viewModel.navigationEvents.emit(
                    if (result.code.ordinal == 25 ||
                        result.code.ordinal == 26
                    ) "error.timeout.snackbar"
                    else "t_connection_universal_title"
                )
            }

            is Outcome.SpecificError -> {
                // Positions map differently here than in the other delete actions. Positions above
                // 3 throw, and reordering the enum changes the key.
                viewModel.navigationEvents.emit(
                    when (result.specificError.ordinal) {
                        0 -> "t_shopping_list_not_found"
                        1, 3 -> "t_connection_universal_title"
                        2 -> "t_shopping_list_error_unauthorized"
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            }
        }
    }
}
