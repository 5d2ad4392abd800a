/*
 * Resets uiState with LiveDataResetter before emitting on retryEvents, so the reset lands before
 * anything reacts to the retry.
 */
package app.coupons

import app.branonex.ui.LiveDataResetter

class AlveLiaErrorButtonCoroutine(
    private val viewModel: MyCouponsDialogViewModel,
) {
    suspend fun run() {
        LiveDataResetter.reset(viewModel.uiState)
        viewModel.retryEvents.emit(Unit)
    }
}
