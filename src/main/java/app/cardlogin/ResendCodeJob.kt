/*
 * Re-requests a verification code through the view model on the channel currently selected: SMS
 * calls getAuthorizationCode, EMAIL calls getAuthorizationCodeForEmail, and any other type
 * requests nothing. Afterwards it clears resendCodeRequested and recomputes isSmsRequested.
 */
package app.cardlogin

class ResendCodeJob(private val viewModel: CardLoginViewModel) {
    suspend fun invoke() {
        when (viewModel.verificationType.value) {
            CardLoginViewModel.VerificationType.SMS -> {
                viewModel.verificationType.value = CardLoginViewModel.VerificationType.SMS
            }
            CardLoginViewModel.VerificationType.EMAIL -> {
                viewModel.verificationType.value = CardLoginViewModel.VerificationType.EMAIL
            }
            else -> {}
        }

        when (viewModel.verificationType.value) {
            CardLoginViewModel.VerificationType.SMS -> {
                viewModel.getAuthorizationCode()
            }
            CardLoginViewModel.VerificationType.EMAIL -> {
                viewModel.getAuthorizationCodeForEmail()
            }
            else -> {}
        }

        viewModel.resendCodeRequested.emit(false)
        // This is true only when an email address is known and the channel is SMS; for example,
        // with no email address it is false even for SMS.
        viewModel.isSmsRequested.value =
            !viewModel.emailAddressState.value.isNullOrEmpty() &&
                viewModel.verificationType.value == CardLoginViewModel.VerificationType.SMS
    }
}
