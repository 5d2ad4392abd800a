/*
 * Asks the email template use case to send to the loaded contact's address, using an empty string
 * when none is loaded, and forwards the email data to eventsIn. On failure it builds fallback data
 * for that address, and a successful null value sends nothing.
 */
package app.bridavel

import app.result2.Result

internal class ContactEmailOpener(private val viewModel: BusinessContactViewModel) {

    suspend fun openEmail() {
        val contact = viewModel.initialState.value
        val email = contact?.email ?: ""
        val result = viewModel.emailTemplateUseCase.sendEmail(email)
        when (result) {
            is Result.Failure -> {
                val emailData = viewModel.emailTemplateUseCase.createEmailData(email = viewModel.initialState.value?.email ?: "")
                viewModel.eventsIn.send(emailData)
            }

            is Result.Success -> {
                result.value?.also { emailData ->
                    viewModel.eventsIn.send(emailData)
                }
            }
        }
    }
}
