/*
 * Runs the user sync behind logout and routes its outcome. On success it marks the view model
 * authorized. On failure it picks a message key by error code and emits it on the biometric error
 * stream.
 */
package app.lock.ui

import app.result2.Result

class LogoutCoroutine(private val viewModel: LockViewModel) {

    suspend operator fun invoke() {

        when (val result = viewModel.logoutUser.syncUser()) {

            is Result.Success -> {
                viewModel.authorized()
            }

            is Result.Failure -> {

                // Error codes with ordinals 25 and 26 get the timeout message
                val message = when (result.code.ordinal) {
                    25, 26 ->
                        "error.timeout.snackbar"

                    else ->
                        "t_connection_universal_title"
                }

                viewModel.biometricErrors.emit(message)
            }
        }
    }
}
