package app.orderhistory.filter

import app.branonex.ui.reset

/**
 * The range is reset before the click is emitted.
 */
internal suspend fun errorStateClickCoroutine(viewModel: OrderHistoryFilterViewModel) {
    viewModel.mutableDefaultRange.reset()
    viewModel.filterButtonClicks.emit(Unit)
}
