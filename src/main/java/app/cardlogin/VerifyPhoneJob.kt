/*
 * Copies each string from the view model's error-message flow into the verify screen's message
 * text.
 */
package app.cardlogin

import kotlinx.coroutines.flow.FlowCollector

class VerifyPhoneJob(private val fragment: VerifyFragment) : suspend () -> Unit {
    override suspend operator fun invoke() {
        fragment.viewModel.errorMessageFlow.collect(PhoneTextCollector(fragment))
    }
    class PhoneTextCollector(private val fragment: VerifyFragment) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            // Each value replaces the previous text outright.
            fragment.binding.messageText.text = value
        }
    }
}
