/*
 * Clears the PIN field, logs a "Resend code clicked" event carrying the card id and user id, then
 * runs ResendCodeJob in the view model's coroutine scope, so the job can outlive this click.
 */
package app.cardlogin

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ResendCodeAction(val fragment: VerifyFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.pinField.setText("")
        val viewModel = fragment.viewModel
        viewModel.trackEvent(
            mapOf(
                "action" to "Resend code clicked",
                "cardId" to viewModel.cardId,
                "userId" to viewModel.userId.toString()
            )
        )
        viewModel.viewModelScope.launch {
            ResendCodeJob(viewModel).invoke()
        }
    }
}
