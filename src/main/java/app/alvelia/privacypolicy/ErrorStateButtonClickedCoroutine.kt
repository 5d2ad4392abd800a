/*
 * Resets the policy text holder, then emits a retry so the view model fetches the policy again.
 */
package app.alvelia.privacypolicy

import app.branonex.ui.LiveDataResetter

class ErrorStateButtonClickedCoroutine(private val viewModel: AlveLiaPrivacyPolicyViewModel) {
    suspend operator fun invoke() {
        LiveDataResetter.reset(viewModel.policyTextFlow)
        viewModel.retryEvents.emit(Unit)
    }
}
