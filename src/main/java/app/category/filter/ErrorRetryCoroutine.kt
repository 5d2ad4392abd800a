/*
 * Retry handler: re-emits the click that restarts loading, then resets the view model's sections.
 */
package app.category.filter

import app.branonex.ui.LiveDataResetter

class ErrorRetryCoroutine(private val viewModel: VerticalAttributeCollectionViewModel) {
    suspend fun errorStateButtonClicked() {
        viewModel._onClick.emit(Unit)
        LiveDataResetter.reset(viewModel.sections)
    }
}
