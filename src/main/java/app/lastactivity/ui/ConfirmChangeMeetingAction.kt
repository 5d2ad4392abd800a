/*
 * Marks the pending business's booking as CONFIRMED without changing its time. It then finishes
 * the screen on success or shows a snack bar key on failure.
 */
package app.lastactivity.ui

import app.api.graphql.BookingStatus
import app.lastactivity.usecase.UpdateLastActivityStateUseCase
import app.result2.Result

internal class ConfirmChangeMeetingAction(private val viewModel: LastActivityViewModel) {
    suspend operator fun invoke() {
        // This action drives the deleting flag, which is cleared after every outcome, including a
        // failure.
        viewModel.mutableIsDeleting.value = true
        val request = UpdateLastActivityStateUseCase.Request(
            viewModel.pendingBusinessId,
            BookingStatus.CONFIRMED,
            null
        )
        when (val result = viewModel.updateLastActivityStateUseCase.invoke(request)) {
            is Result.Failure -> {
                viewModel.snackBarChannel.emit(
                    when (result.code.ordinal) {
                        // Ordinals 25 and 26 select the timeout message.
                        25,
                        26 -> "error.timeout.snackbar"
                        else -> "t_connection_universal_title"
                    }
                )
            }
            is Result.Success -> {
                viewModel.mutableFinishEvents.send(Unit)
            }
            else -> {}
        }
        viewModel.mutableIsDeleting.value = false
    }
}
