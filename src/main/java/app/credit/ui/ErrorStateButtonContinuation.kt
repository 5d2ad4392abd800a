package app.credit.ui

import app.branonex.ui.LiveDataResetter

/**
 * Clearing status first drops the old error before the reload emits new states.
 */
internal suspend fun CreditViewModel.errorStateButtonContinuation() {
    // Reset status
    LiveDataResetter.reset(mutableStatus)
    // Retrigger data loading
    refreshChannel.emit(Unit)
}
