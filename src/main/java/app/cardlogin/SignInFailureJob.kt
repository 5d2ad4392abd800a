/*
 * Handles a token-fetch failure: emits an error key, tracks the card and user ids, then clears the
 * submitting flag.
 */
package app.cardlogin

class SignInFailureJob(private val viewModel: CardLoginViewModel) : suspend () -> Unit {
    override suspend operator fun invoke() {
        viewModel.errorEvents.emit("t_connection_universal_title")
        val cardId = viewModel.cardId
        val userId = viewModel.userId.toString()
        viewModel.trackEvent(
            mapOf(
                "action" to "Unable to get firebase token",
                "cardId" to cardId,
                "userId" to userId
            )
        )
        // Cleared last, after the error and tracking steps.
        viewModel.isCodeSubmitting.value = false
    }
}
