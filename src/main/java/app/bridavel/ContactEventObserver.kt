/*
 * Collects email data from the view model's events and opens an email using the dialog's context.
 */
package app.bridavel

import app.availability.sendEmail

internal class ContactEventObserver(private val dialog: BusinessContactDialog) {

    suspend fun observeEvents() {
        dialog.viewModel.events.collect { emailData ->
            sendEmail(dialog.requireContext(), emailData.email, emailData.subject, emailData.message)
        }
    }
}
