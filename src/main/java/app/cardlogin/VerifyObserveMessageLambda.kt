/*
 * Collects the email-verification state, a flag with optional text, and updates the force-email
 * button from it.
 */
package app.cardlogin

import android.graphics.Color
import kotlinx.coroutines.flow.FlowCollector

object VerifyObserveMessageLambda {
    suspend operator fun invoke(fragment: VerifyFragment) {
        fragment.viewModel.emailVerificationText.collect(VerifyColorCollector(fragment))
    }

    private class VerifyColorCollector(private val fragment: VerifyFragment) : FlowCollector<Pair<Boolean, String?>> {
        override suspend fun emit(value: Pair<Boolean, String?>) {
            // True shows the text in a fixed color and disables the button; false has the fragment
            // enable it, with null text passed as empty.
            if (value.first) {
                fragment.binding.btnSendForceEmail.text = value.second
                fragment.binding.btnSendForceEmail.setTextColor(Color.parseColor("#64C962"))
                fragment.binding.btnSendForceEmail.isEnabled = false
            } else {
                fragment.enableSendForceEmailButton(value.second.orEmpty())
            }
        }
    }
}
