/*
 * Suspends while the view model requests an email authorization code.
 */
package app.cardlogin

object VerifyByEmailForceLambda {
    suspend operator fun invoke(viewModel: CardLoginViewModel) {
        viewModel.getAuthorizationCodeForEmail()
    }
}
