/*
 * Handles the agree action: it turns on the refreshing state and saves the chosen language through
 * the use case. A failure clears refreshing and emits a message key. A success resets preferences
 * and requests a refresh.
 */
package privacypolicy

import app.result2.Result
import core.result.ErrorType
import app.country.Country

internal suspend fun agreeClicked(viewModel: PrivacyPolicyViewModel) {
    viewModel.refreshing.value = true

    // With no current language, Country.CZ is sent.
    val result = viewModel.updateLanguageUseCase(viewModel.currentLanguageState.value ?: Country.CZ)

    when (result) {
        is Result.Failure -> {
            viewModel.refreshing.value = false

            // The two timeout codes get the timeout message.
            val event = when (result.code.ordinal) {
                ErrorType.ErrorCode.COMMAND_TIME_OUT.ordinal, ErrorType.ErrorCode.CONNECTION_TIMEOUT.ordinal -> "error.timeout.snackbar"
                else -> "t_connection_universal_title"
            }
            viewModel.eventChannel.emit(event)
        }
        is Result.Success -> {
            // On success, refreshing stays true, because only the failure branch clears it.
            viewModel.metroPreferences.reset()
            viewModel.refreshChannel.send(Unit)
        }
    }
}
