/*
 * Turns phone-verification callbacks into updates on the shared login view model. The first three
 * callbacks log an event with the card and user IDs, and every callback clears the loading and
 * SMS-requested flags. A sent or timed-out code leads to phone verification, and invalid
 * credentials switch to email login. A request quota error shows its own screen, other failures
 * restart SMS login, and automatic completion emits the credential as a navigation event. The
 * verification ID from the provider is stored in the view model's verificationCode.
 */
package app.cardlogin

import androidx.lifecycle.viewModelScope
import app.crashreport.CrashReporter
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import kotlinx.coroutines.launch
import logging.ErrorLogger

class FirebaseLogInCallbacks(private val viewModel: CardLoginViewModel) : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

    override fun onCodeAutoRetrievalTimeOut(verificationId: String) {
        super.onCodeAutoRetrievalTimeOut(verificationId)
        viewModel.verificationCode = verificationId
        viewModel.finishLoading()
        viewModel.isSmsRequested.value = false

        viewModel.trackEvent(
            mapOf(
                "action" to "Firebase onCodeAutoRetrievalTimeOut",
                "cardId" to viewModel.cardId,
                "userId" to viewModel.userId.toString()
            )
        )

        // Only moves forward from the user-select screen; any other current state is left
        // unchanged.
        if (viewModel.screenState.value == LoginScreenState.USER_SELECT) viewModel.screenState.value = LoginScreenState.PHONE_VERIFICATION
    }

    override fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken?) {
        viewModel.trackEvent(
            mapOf(
                "action" to "Firebase onCodeSent",
                "cardId" to viewModel.cardId,
                "userId" to viewModel.userId.toString()
            )
        )

        viewModel.viewModelScope.launch {
            ErrorLogger.logMessage("code sent via firebase")
            viewModel.screenState.value = LoginScreenState.PHONE_VERIFICATION
            viewModel.resendCodeRequested.value = true
            viewModel.verificationCode = verificationId
            viewModel.finishLoading()
            viewModel.isSmsRequested.value = false
        }
    }

    override fun onVerificationFailed(firebaseException: FirebaseException) {
        viewModel.trackEvent(
            mapOf(
                "action" to "Firebase onVerificationFailed " + firebaseException.localizedMessage,
                "cardId" to viewModel.cardId,
                "userId" to viewModel.userId.toString()
            )
        )

        viewModel.finishLoading()
        viewModel.isSmsRequested.value = false

        if (firebaseException is FirebaseAuthInvalidCredentialsException) {
            viewModel.screenState.value = LoginScreenState.EMAIL_VERIFICATION
            // Screen state switches to email verification before email login starts in the
            // coroutine.
            viewModel.viewModelScope.launch { viewModel.startEmailLogin() }
        } else if (firebaseException is FirebaseTooManyRequestsException) {
            viewModel.screenState.value = LoginScreenState.SMS_QUOTA_EXCEEDED
        } else {
            // SMS login is restarted first; the phone verification state and resend flag are set
            // only after startSmsLogin returns.
            viewModel.viewModelScope.launch {
                viewModel.startSmsLogin()
                viewModel.screenState.value = LoginScreenState.PHONE_VERIFICATION
                viewModel.resendCodeRequested.value = true
            }

            // Only failures of other types are reported, tagged with the phone number, or an empty
            // string when it is null.
            CrashReporter.recordException(firebaseException) { error -> error.key("phone", viewModel.phoneNumber.orEmpty()) }
            ErrorLogger.logException(firebaseException)
        }
    }

    override fun onVerificationCompleted(credential: PhoneAuthCredential) {
        viewModel.viewModelScope.launch {
            // Loading ends only after the credential has been emitted to navigationEvents.
            viewModel.navigationEvents.emit(credential)
            viewModel.finishLoading()
            viewModel.isSmsRequested.value = false
        }
    }
}
