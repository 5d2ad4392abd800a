/*
 * Reports a biometric lockout to the view model as an untranslated message key.
 */
package app.lock.ui

import androidx.biometric.BiometricPrompt

class BiometricErrorContinuation(private val errorCode: Int, private val viewModel: LockViewModel) {
    suspend fun invokeSuspend() {
        // Other error codes emit nothing.
        if (errorCode == BiometricPrompt.ERROR_LOCKOUT) {
            viewModel.biometricErrors.emit("error.touch_id.too_many_attempts")
        }
    }
}
