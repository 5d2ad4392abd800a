/*
 * Contract for building and sending a support email; the two-argument EmailData constructor fills
 * in a fixed default subject.
 */
package appsupport

import app.result2.Result

interface SupportEmailSender {

    data class EmailData(val email: String, val subject: String, val message: String) {
        constructor(email: String, message: String) : this(email, "Dotaz z aplikácie Example Shop", message)
    }

    suspend fun sendEmail(email: String) : Result<EmailData>
    fun createEmailData(email: String) : EmailData
}
