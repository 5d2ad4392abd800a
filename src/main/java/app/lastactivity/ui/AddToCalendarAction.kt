/*
 * Looks up the meeting in the view model's pendingMeetingId and, when its state maps to 1, sends
 * it on the calendar events channel. Failures and a missing meeting are shown as snack bar message
 * keys instead.
 */
package app.lastactivity.ui

import app.camera.AttributeTypeMapper
import app.result2.Result

internal class AddToCalendarAction(private val viewModel: LastActivityViewModel) {
    suspend operator fun invoke() {
        when (val result = viewModel.getMeetingWithBusinessUseCase.invoke(viewModel.pendingMeetingId)) {
            is Result.Failure -> {
                viewModel.snackBarChannel.emit(
                    when (result.code.ordinal) {
                        // Error codes with ordinal 25 or 26 get the timeout message; every other
                        // code gets the general connection message.
                        25,
                        26 -> "error.timeout.snackbar"
                        else -> "t_connection_universal_title"
                    }
                )
            }
            is Result.Success -> {
                val result = result.value
                if (result == null) {
                    viewModel.snackBarChannel.emit("t_connection_universal_title")
                    return
                }
                if (AttributeTypeMapper.ordinal(result.state) == 1) {
                    viewModel.mutableCalendarEvents.send(result)
                }
                return
            }
            else -> return
        }
    }
}
