/*
 * Builds a Crashlytics custom-keys block from the view model's phone number and the exception's
 * messages.
 */
package app.cardlogin

import com.google.firebase.crashlytics.ktx.KeyValueBuilder

class ErrorReportBuilder(
    private val viewModel: CardLoginViewModel,
    private val exception: Exception
) : (KeyValueBuilder) -> Unit {
    override fun invoke(report: KeyValueBuilder) {
        // Null values become empty strings before being recorded.
        report.key("phone", viewModel.phoneNumber.orEmpty())
        report.key("errorMessage", exception.message.orEmpty())
        report.key("localizedMessage", exception.localizedMessage.orEmpty())
    }
}
