/*
 * Retries after an error by emitting an event, resetting emptyState and requesting a refresh.
 */
package app.voucher.detail

import app.branonex.ui.LiveDataResetter

internal suspend fun VoucherMovementsViewModel.errorStateButtonClicked() {
    eventFlow.emit(Unit)
    LiveDataResetter.reset(emptyState)
    refreshRequests.emit(Unit)
}
