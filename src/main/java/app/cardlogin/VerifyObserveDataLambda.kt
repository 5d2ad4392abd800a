/*
 * Collects the resend-code state as a pair of a flag and optional text, and updates the send-again
 * button to match.
 */
package app.cardlogin

import androidx.core.content.ContextCompat
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.flow.FlowCollector

object VerifyObserveDataLambda {
    suspend operator fun invoke(fragment: VerifyFragment) {
        fragment.viewModel.resendCodeText.collect(VerifyMessageCollector(fragment))
    }

    private class VerifyMessageCollector(private val fragment: VerifyFragment) : FlowCollector<Pair<Boolean, String?>> {
        override suspend fun emit(value: Pair<Boolean, String?>) {
            // A true flag lets the fragment enable the button, with null text passed as empty;
            // false shows the text in the indicator color and disables the button.
            if (value.first) {
                fragment.enableSendAgainButton(value.second.orEmpty())
            } else {
                fragment.binding.btnSendAgain.text = value.second
                fragment.binding.btnSendAgain.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.greenIndicator))
                fragment.binding.btnSendAgain.isEnabled = false
            }
        }
    }
}
