/*
 * Triggers a reload through the retry channel, then resets the error state.
 */
package app.cip.categories

import app.branonex.ui.LiveDataResetter

class ErrorRetryCoroutine (
    private val viewModel: CipViewModel
) {
    suspend fun invoke() {
        viewModel.retryChannel.emit(Unit)
        LiveDataResetter.reset(viewModel.errorState)
    }
}
