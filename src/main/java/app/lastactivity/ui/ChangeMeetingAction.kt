/*
 * Moves a meeting to the time held in the view model's calendar, but first checks that the
 * business is open for the selected meeting key at that time. The open check and the state update
 * run one after the other. mutableIsSaving stays true from the start until whichever branch ends
 * the call.
 */
package app.lastactivity.ui

import app.lastactivity.usecase.IsBusinessOpenUseCase
import app.lastactivity.usecase.UpdateLastActivityStateUseCase
import app.result2.Result

internal class ChangeMeetingAction(private val viewModel: LastActivityViewModel) {
    suspend operator fun invoke() {
        viewModel.mutableIsSaving.value = true
        val openRequest = IsBusinessOpenUseCase.BusinessOpenRequest(
            viewModel.selectedMeetingKey,
            viewModel.calendar
        )
        when (val result = viewModel.isBusinessOpenUseCase(openRequest)) {
            is Result.Failure -> {
                // Ordinals 25 and 26 map to the timeout key, and any other failure gets the
                // connection key.
                viewModel.snackBarChannel.emit(if (result.code.ordinal == 25 || result.code.ordinal == 26) "error.timeout.snackbar" else "t_connection_universal_title")
                viewModel.mutableIsSaving.value = false
            }
            is Result.Success -> {
                // A null or false answer counts as closed, so the update is never sent.
                if (result.value != true) {
                    viewModel.snackBarChannel.emit("t_dialog_warning_business_closed")
                    viewModel.mutableIsSaving.value = false
                    return
                }
                // A null calendar passes a null time, and the request carries no status, only the
                // new time.
                val timeInMillis = viewModel.calendar?.timeInMillis
                val updateRequest = UpdateLastActivityStateUseCase.Request(
                    viewModel.pendingBusinessId,
                    null,
                    timeInMillis
                )
                when (val updateResult = viewModel.updateLastActivityStateUseCase(updateRequest)) {
                    is Result.Failure -> {
                        viewModel.snackBarChannel.emit(if (updateResult.code.ordinal == 25 || updateResult.code.ordinal == 26) "error.timeout.snackbar" else "t_connection_universal_title")
                    }
                    is Result.Success -> {
                        viewModel.mutableFinishEvents.send(Unit)
                    }
                    else -> {}
                }
                viewModel.mutableIsSaving.value = false
            }
            else -> {
                viewModel.mutableIsSaving.value = false
            }
        }
    }
}
