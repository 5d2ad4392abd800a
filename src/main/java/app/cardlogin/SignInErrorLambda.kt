/*
 * Emits a fixed error key on the view model's error event flow.
 */
package app.cardlogin

object SignInErrorLambda {
    suspend operator fun invoke(viewModel: CardLoginViewModel) {
        viewModel.errorEvents.emit("t_verification_code_error")
    }
}
