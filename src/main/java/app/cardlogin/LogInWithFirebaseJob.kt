/*
 * Runs the multi-profile Firebase login with the view model's card id, user id and the entered
 * code, then branches on the Outcome. On either kind of error it clears the submitting flag,
 * tracks an event carrying the error, card id and user id, and routes to an error handler, an
 * error emission or SMS login. On success it signs out of Firebase Auth and moves on to
 * downloading the user.
 */
package app.cardlogin

import multiprofile.usecase.MultiProfileFirebaseLoginUseCase.MultiProfileFirebaseLoginUseCaseParams
import app.signin.grpc.AuthProto.FirebaseError.ErrorCode as CardLoginError
import core.result.ErrorType as Error
import app.result2.Outcome

class LogInWithFirebaseJob(
    private val viewModel: CardLoginViewModel,
    private val code: String
) {

    suspend fun invokeSuspend() {

        when (val login = viewModel.multiProfileFirebaseLoginUseCase(
            MultiProfileFirebaseLoginUseCaseParams(
                viewModel.cardId,
                viewModel.userId,
                code
            )
        )) {
            is Outcome.Error -> {
                // Reset before anything else, because the attempt has ended whichever handler runs
                // next.
                viewModel.isCodeSubmitting.value = false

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
                        "action" to "Multi profile firebase login error ${login.specificError?.name}",
                        "cardId" to viewModel.cardId,
                        "userId" to viewModel.userId.toString()
                    )
                )

                // Every listed ErrorCode constant plus null is covered. UNKNOWN, INVALID_TOKEN,
                // UNRECOGNIZED and null all map to the generic UNKNOWN handling.
                when (login.specificError) {
                    CardLoginError.INVALID_CARD -> viewModel.emitCardNotFound()

                    CardLoginError.WRONG_CARD_VERSION -> viewModel.emitErrorCardVersion()

                    CardLoginError.MOBILE_USER_NOT_FOUND -> viewModel.emitErrorCardUsers()

                    CardLoginError.UNKNOWN ->
                        viewModel.handleErrorCode(Error.ErrorCode.UNKNOWN)

                    CardLoginError.INVALID_TOKEN ->
                        viewModel.handleErrorCode(Error.ErrorCode.UNKNOWN)

                    // An invalid Firebase token sends the user to SMS login instead of showing an
                    // error.
                    CardLoginError.INVALID_FIREBASE_TOKEN -> viewModel.startSmsLogin()

                    CardLoginError.UNRECOGNIZED, null ->
                        viewModel.handleErrorCode(Error.ErrorCode.UNKNOWN)
                }
            }

            is Outcome.Success -> {
                // The Firebase Auth session is signed out only after the login use case succeeds,
                // before the user is downloaded.
                viewModel.firebaseAuth.signOut()

                viewModel.handleDownloadUser()
            }
        }
    }
}
