package selvanex

import app.solvibex.AddSharedCart
import app.result2.Outcome
import core.result.ErrorType

suspend fun updateSharedCart(viewModel: EditSharedCartViewModel, sharedCart: AddSharedCart) {
    // Only the error branches reset loading. On success it stays true.
    viewModel.loadingState.value = true
    val outcome = viewModel.updateSharedCartUseCase(sharedCart)
    when (outcome) {
        is Outcome.Success -> {
            val lastSharedCart = viewModel.lastSharedCart
            // A successful update with no lastSharedCart still shows the generic connection
            // message.
            if (lastSharedCart == null) {
                viewModel.eventFlow.emit("t_connection_universal_title")
            } else {
                viewModel.refreshChannel.send(lastSharedCart)
            }
        }
        is Outcome.Error -> {
            viewModel.loadingState.value = false
            viewModel.eventFlow.emit(
                // The two timeout codes get the timeout message
                when (outcome.code.ordinal) {
                    ErrorType.ErrorCode.COMMAND_TIME_OUT.ordinal, ErrorType.ErrorCode.CONNECTION_TIMEOUT.ordinal -> {
                        "error.timeout.snackbar"
                    }
                    else -> "t_connection_universal_title"
                }
            )
        }
        is Outcome.SpecificError -> {
            viewModel.loadingState.value = false
            viewModel.eventFlow.emit(
                when (outcome.specificError.ordinal) {
                    0 -> "t_shopping_list_not_found"
                    1, 3 -> {
                        "t_connection_universal_title"
                    }
                    2 -> {
                        "t_shopping_list_error_unauthorized"
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            )
        }
    }
}
