package app.ui.dialog2

import android.hardware.biometrics.BiometricPrompt

/**
 * Forwards the platform biometric prompt's events to a [BiometricCallback], as
 * [BiometricCallbackAdapter] does for the fingerprint manager. Written from its caller
 * (BiometricAuthenticator): the class was missing.
 */
class BiometricPromptCallbackAdapter(val biometricCallback: BiometricCallback) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        biometricCallback.onError(errorCode, errString)
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        biometricCallback.onSuccess()
    }

    override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence) {
        biometricCallback.onHelp(helpString)
    }

    override fun onAuthenticationFailed() {
        biometricCallback.onFailure()
    }
}
