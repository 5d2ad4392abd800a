/*
 * Runs the logout-all sync, keeping hasPinState true while it is in progress and setting it false
 * on either outcome. On failure a message key is emitted on profileSwitchEvents; on success a
 * signal is sent on pinCheckEvents.
 */
package app.multiprofile.settings

import app.result2.Result

class LogoutAllProfilesCoroutine(private val viewModel: SettingsViewModel) : Any() {
    suspend operator fun invoke() {
        with(viewModel) { hasPinState }.value = true
        when (val result = with(viewModel) { multiProfileLogoutAllUseCase }.syncUser()) {
            is Result.Failure -> {
                // The error codes at these positions get the timeout message
                val message = when (result.code.ordinal) {
                    // These are enum positions, so reordering the code enum changes which errors
                    // match here.
                    25, 26 -> "error.timeout.snackbar"
                    else -> "t_connection_universal_title"
                }
                with(viewModel) { profileSwitchEvents }.emit(message)
                with(viewModel) { hasPinState }.value = false
            }
            is Result.Success -> {
                with(viewModel) { hasPinState }.value = false
                with(viewModel) { pinCheckEvents }.send(Unit)
            }
        }
    }
}
