/*
 * Emits each streamed translation of the email-code prompt into the collector, followed by the
 * masked email address.
 */
package app.cardlogin

import kotlinx.coroutines.flow.FlowCollector

class EmailMessageFlatMapCoroutine(private val viewModel: CardLoginViewModel) {
    suspend operator fun invoke(collector: FlowCollector<String>, email: String): Unit {
        viewModel.translator
            .streamTranslation("t_enter_email_code")
            .collect(MappedEmailFlow(collector, email))
    }
}
