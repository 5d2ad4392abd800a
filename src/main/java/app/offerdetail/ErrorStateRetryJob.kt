/*
 * Retries after an error by emitting on the view model's event channel, then resetting the offer
 * state holder.
 */
package app.offerdetail

import app.branonex.ui.LiveDataResetter

class ErrorStateRetryJob(
    private val viewModel: IndividualOfferDetailViewModel,
) {
    suspend operator fun invoke() {
        viewModel.eventChannel.emit(Unit)
        LiveDataResetter.reset(viewModel.offerStateHolder)
    }
}
