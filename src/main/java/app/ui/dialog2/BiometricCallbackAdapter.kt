package app.ui.dialog2

import androidx.core.hardware.fingerprint.FingerprintManagerCompat

/**
 * Forwards fingerprint authentication events to a [BiometricCallback].
 */
class BiometricCallbackAdapter
/**
 * Constructor for the class.
 *
 * @param biometricCallback callback that receives the forwarded events
 */
constructor(val biometricCallback: BiometricCallback) : FingerprintManagerCompat.AuthenticationCallback() {

    /**
     * Called when an unrecoverable error has been encountered; forwarded to [BiometricCallback.onError].
     *
     * @param errorCode An integer identifying the error
     * @param errString A human-readable error string
     */
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
        // errString must not be null. The !! throws NullPointerException before onError is
        // reached.
        biometricCallback.onError(errorCode, errString!!)
    }

    /**
     * Called when authentication succeeded; forwarded to [BiometricCallback.onSuccess].
     */
    override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult?) {
        biometricCallback.onSuccess()
    }

    /**
     * Called when a recoverable error has been encountered; the help string is forwarded to
     * [BiometricCallback.onHelp].
     *
     * @param helpCode An integer identifying the help message
     * @param helpString A human-readable help string
     */
    override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?) {
        // helpString must not be null. The !! throws NullPointerException before onHelp is
        // reached.
        biometricCallback.onHelp(helpString!!)
    }

    /**
     * Called when authentication failed; forwarded to [BiometricCallback.onFailure].
     */
    override fun onAuthenticationFailed() {
        biometricCallback.onFailure()
    }
}
