/*
 * Retries loading: resets the invoice state, then emits the event that starts a fresh invoice
 * load.
 */
package app.orderhistory.detail

import app.branonex.ui.LiveDataResetter

internal class ErrorStateButtonClickCoroutine(
    private val viewModel: OrderHistoryDetailViewModel,
) {
    suspend operator fun invoke() {
        LiveDataResetter.reset(viewModel.invoiceState)
        viewModel.errorEvents.emit(Unit)
    }
}
