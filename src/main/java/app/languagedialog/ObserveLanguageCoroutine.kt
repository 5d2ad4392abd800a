/*
 * Shows a fragment snackbar for each value the language flow emits.
 */
package app.languagedialog

import app.helpers.showFragmentSnackbar

internal suspend fun ChangeLanguageDialog.observeLanguage() {
    viewModel.languageFlow.collect {
        showFragmentSnackbar(it)
    }
}
