/*
 * Mirrors each loading flag from the view model onto the confirm button.
 */
package app.languagedialog

internal suspend fun ChangeLanguageDialog.observeLoading() {
    viewModel.isLoadingReadOnly.collect {
        binding.confirmButton.setLoading(it)
    }
}
