/*
 * Defines the callbacks that receive biometric authentication events.
 */
package app.ui.dialog2

interface BiometricCallback {

    fun onHelp(helpString: CharSequence)

    fun onError(errorCode: Int, errString: CharSequence)

    fun onCancel()

    fun onFailure()

    fun onSuccess()
}
