/*
 * Adds a block to the user through addBlockUseCase and turns the result into events. On success it
 * emits the id on blockStep and then signals messageEvents. On failure it emits a message key, the
 * failure itself and a navigation signal.
 */
package app.usermanagement

import app.result2.Result
import core.result.ErrorType

internal suspend inline fun UserManagementViewModel.blockUser(userId: String) {
    // userId.toLong() throws NumberFormatException for a non-numeric id, before the use case runs.
    when (val result = addBlockUseCase.invoke(userId.toLong())) {
        is Result.Success -> {
            blockStep.emit(userId)
            messageEvents.emit(Unit)
        }
        is Result.Failure -> {
            // error codes 25 and 26 get the timeout message
            val message = when ((result.code as? ErrorType.ErrorCode)?.ordinal) {
                25, 26 -> "error.timeout.snackbar"
                else -> "t_connection_universal_title"
            }
            userEvents.emit(message)
            inputFlowMessageStep.emit(result)
            navigationEvents.emit(Unit)
        }
    }
}
