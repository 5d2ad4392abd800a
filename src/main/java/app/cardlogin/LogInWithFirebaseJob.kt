package app.cardlogin

import app.login.MultiProfileLoginUseCase.MultiProfileFirebaseLoginParams
import app.signin.grpc.AuthProto.CardLogin.CardLoginError
import app.result2.Error
import app.result2.Outcome

class LogInWithFirebaseJob(
    private val viewModel: CardLoginViewModel,
    private val code: String
) {

    suspend fun invokeSuspend() {

        // The card id, user id and code are passed by position, so their order must match the
        // params constructor.
        when (val login = viewModel.multiProfileLoginUseCase(
            MultiProfileFirebaseLoginParams(
                viewModel.cardId,
                viewModel.userId,
                code
            )
        )) {
            is Outcome.Error -> {
                // The submitting flag is reset on both error paths so code entry is released. On
                // success it stays set.
                viewModel.isCodeSubmitting.value = false

                // The error code is part of the action name, so each code is tracked as its own
                // event.
                viewModel.trackEvent(
                    mapOf(
                        "action" to "Multi profile firebase login error ${login.code}",
                        "cardId" to viewModel.cardId,
                        "userId" to viewModel.userId.toString()
                    )
                )

                viewModel.handleErrorCode(login.code)
            }

            is Outcome.SpecificError -> {
                viewModel.isCodeSubmitting.value = false

                viewModel.trackEvent(
                    mapOf(
                        "action" to "Multi profile firebase login error ${login.specificError.name}",
                        "cardId" to viewModel.cardId,
                        "userId" to viewModel.userId.toString()
                    )
                )

                // Three errors fall back to the UNKNOWN handling. SMS_NEEDED is not a failure: it
                // switches to SMS login.
                when (login.specificError) {
                    CardLoginError.CARD_NOT_FOUND -> viewModel.emitCardNotFound()

                    CardLoginError.ERROR_VERSION -> viewModel.emitErrorCardVersion()

                    CardLoginError.ERROR_CARD_USERS -> viewModel.emitErrorCardUsers()

                    CardLoginError.ERROR_SEND_EMAIL ->
                        viewModel.handleErrorCode(Error.ErrorCode.UNKNOWN)

                    CardLoginError.NOT_LOGGED ->
                        viewModel.handleErrorCode(Error.ErrorCode.UNKNOWN)

                    CardLoginError.SMS_NEEDED -> viewModel.startSmsLogin()

                    CardLoginError.ERROR_CODE ->
                        viewModel.handleErrorCode(Error.ErrorCode.UNKNOWN)
                }
            }

            is Outcome.Success -> {
                // Firebase is signed out once the backend login succeeds, before the user download
                // starts.
                viewModel.firebaseAuth.signOut()

                viewModel.handleDownloadUser()
            }
        }
    }
}
