/*
 * Resets the view model's initialState through LiveDataResetter, then emits a toast event.
 */
package myoffers.detail

import app.branonex.ui.LiveDataResetter

class ErrorButtonClickHandler(
    private val viewModel: MyOffersDetailViewModel
) {
    suspend operator fun invoke() {
        LiveDataResetter.reset(viewModel.initialState)
        viewModel.toastEvents.emit(Unit)
    }
}
