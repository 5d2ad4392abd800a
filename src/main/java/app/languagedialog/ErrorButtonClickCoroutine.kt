package app.languagedialog

import app.branonex.ui.LiveDataResetter

/**
 * Coroutine function to handle the actions when the error button is clicked.
 * This function resets the state of the language data flow and emits an event
 * to trigger a refresh of the language list in the ViewModel.
 *
 * @param viewModel The [ChangeLanguageDialogViewModel] instance that contains the language state
 * and provides access to various language event handlers and data flows.
 */
internal suspend fun errorStateButtonClicked(
    viewModel: ChangeLanguageDialogViewModel
) {
    // Reset the language state
    LiveDataResetter.reset(viewModel.languageState)
    // Emit a new event to trigger the reloading of language data
    viewModel.languageEvents.emit(Unit)
}
