/*
 * Handles a submitted code: rejects any code that is not exactly six characters long, turns it
 * into a Firebase phone credential for SMS verification, and otherwise hands it and the optional
 * token to the view model.
 */
package app.cardlogin

import com.google.firebase.auth.PhoneAuthProvider

object VerifyCodeLambda {
    suspend operator fun invoke(code: String, viewModel: CardLoginViewModel, platformToken: String?) {
        // Only length is checked here, so "12345" emits the format error.
        if (code.length != 6) {
            viewModel.errorEvents.emit("t_wrong_code_format")
        } else if (viewModel.verificationType.value == CardLoginViewModel.VerificationType.FIREBASE_SMS) {
            viewModel.isCodeSubmitting.value = true

            val eventAction = "Firebase code input"
            val innerCardId = viewModel.cardId
            val innerUserId = viewModel.userId.toString()
            val eventParams = mapOf(
                "action" to eventAction,
                "cardId" to innerCardId,
                "userId" to innerUserId,
            )
            viewModel.trackEvent(eventParams)

            // A missing verification id becomes an empty string rather than null.
            val firebaseVerificationId = viewModel.verificationCode.orEmpty()
            viewModel.navigationEvents.emit(PhoneAuthProvider.getCredential(firebaseVerificationId, code))
        } else {
            // Other verification types are checked by the view model, with the link's token if any.
            viewModel.verifyVerificationCode(code, platformToken)
        }
    }
}
