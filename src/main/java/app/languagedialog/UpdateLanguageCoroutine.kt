/*
 * Carries out one language update for the dialog view model by writing to its internal flows.
 * Loading is set, and the selected country, or CZ when none is chosen, goes to the update use
 * case. Loading is then cleared, and either a message key or a navigation event follows.
 */
package app.languagedialog

import app.country.Country
import app.result2.Result

internal class UpdateLanguageCoroutine(val viewModel: ChangeLanguageDialogViewModel) {

    suspend fun run() {
        viewModel._isLoading.value = true
        val language = viewModel.selectedLanguage.value ?: Country.CZ
        val result = viewModel.updateLanguageUseCase.invoke(language)
        when (result) {
            is Result.Failure -> {
                viewModel._isLoading.value = false
                viewModel._errorMessages.emit(
                    // Two specific error codes get the timeout message, the rest the connection one
                    when (result.code.ordinal) {
                        25, 26 -> "error.timeout.snackbar"

                        else -> "t_connection_universal_title"
                    }
                )
            }

            is Result.Success<*> -> {
                viewModel._isLoading.value = false
                // Suspends here until a collector receives the event.
                viewModel._navigationEvents.send(Unit)
            }

            else -> {}
        }

    }
}
