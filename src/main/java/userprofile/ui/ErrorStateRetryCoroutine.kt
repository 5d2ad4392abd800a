/*
 * Clears the UI state live data, then emits on success events, which GetDataCoroutine treats as a
 * request to reload.
 */
package userprofile.ui

import app.branonex.ui.LiveDataResetter

class ErrorStateRetryCoroutine(private val viewModel: UserProfileViewModel) {
    suspend operator fun invoke() {
        LiveDataResetter.reset(viewModel.mutableUiState)
        viewModel.successEvents.emit(Unit)
    }
}
