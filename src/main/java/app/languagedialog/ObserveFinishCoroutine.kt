/*
 * Dismisses the dialog each time the view model emits a navigation event.
 */
package app.languagedialog

internal suspend fun ChangeLanguageDialog.observeFinish() {
    viewModel.navigationEventsFlow.collect {
        dismiss()
    }
}
