package app.cardlogin

/**
 * Resets the card login view model's loading, code-submitting and SMS-requested flags to false and
 * emits false on emailCodeSent.
 */
class OnBackJob(private val viewModel: CardLoginViewModel) {
    suspend fun invokeSuspend() {
        viewModel.run {

            isLoading.value = false

            emailCodeSent.emit(false)
            isCodeSubmitting.value = false
            isSmsRequested.value = false
        }
    }
}
