package app.alvelia.detail

import app.branonex.ui.LiveDataResetter

/**
 * Passes [couponState] to [LiveDataResetter] and emits [couponEvents] to load the data again
 */
internal suspend fun AlveLiaDetailViewModel.errorStateButtonClicked() {
    LiveDataResetter.reset(couponState)
    // This value restarts the load in getData through its flatMapLatest.
    couponEvents.emit(Unit)
}
