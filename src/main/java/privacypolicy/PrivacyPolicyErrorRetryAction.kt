/*
 * On retry, resets the view model's language state, then emits a navigation event for its
 * observers.
 */
package privacypolicy

import app.branonex.ui.LiveDataResetter

class PrivacyPolicyErrorRetryAction(private val viewModel: PrivacyPolicyViewModel) {
    suspend operator fun invoke() {
        LiveDataResetter.reset(viewModel.languageState)
        viewModel.navigationEvents.emit(Unit)
    }
}
