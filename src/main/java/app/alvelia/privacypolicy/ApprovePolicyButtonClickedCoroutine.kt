/*
 * Handles the approve button. With a policy id, it sets loading, calls the approve use case and
 * sends one approval event on success. Without an id, or when the use case fails, it emits a
 * message key to errorEvents.
 */
package app.alvelia.privacypolicy

import app.result2.Result

class ApprovePolicyButtonClickedCoroutine(
    private val viewModel: AlveLiaPrivacyPolicyViewModel,
) {
    suspend operator fun invoke() {
        val policyId = viewModel.policyId

        if (policyId == null) {
            viewModel.errorEvents.emit("t_connection_universal_title")
            return
        }

        viewModel.loadingFlow.value = true

        when (val result = viewModel.approvePolicyUseCase(policyId)) {
            is Result.Failure -> {
                // Loading is cleared only on failure; after a success it stays true.
                viewModel.loadingFlow.value = false
                // Error codes 25 and 26 get the timeout message.
                val error = when (result.code.ordinal) {
                    25, 26 -> "error.timeout.snackbar"
                    else -> "t_connection_universal_title"
                }
                viewModel.errorEvents.emit(error)
            }
            is Result.Success -> viewModel.approvedEvents.send(Unit)
        }
    }
}
