/*
 * Emits on dismissChannel, which makes InitAction load again, and resets the activity state
 * LiveData.
 */
package app.lastactivity.ui

import app.branonex.ui.LiveDataResetter

internal class ErrorStateRetryAction(private val viewModel: LastActivityViewModel) {
    suspend operator fun invoke() {
        viewModel.dismissChannel.emit(Unit)
        LiveDataResetter.reset(viewModel.mutableActivityState)
    }
}
