/*
 * Resets the view model's liveData through LiveDataResetter, then emits Unit on stickyEvents.
 */
package app.filter2

import app.branonex.ui.LiveDataResetter

class FilterViewModelRetryJob(private val viewModel: FilterViewModel) {

    suspend fun run() {
        LiveDataResetter.reset(viewModel.liveData)
        viewModel.stickyEvents.emit(Unit)
    }
}
