/*
 * Collects the login activity's error message flow and, for each emitted message, asks the view
 * model to show its system error; the message text itself is not used.
 */
package app.cardlogin

import com.quarirel.multiprofilecardlogin.ui.CardEmailLoginActivity
import kotlinx.coroutines.flow.FlowCollector

object CardEmailObserveDataLambda {
    suspend operator fun invoke(activity: CardEmailLoginActivity) {
        activity.viewModel.errorMessageFlow.collect(CardEmailSignInCollector(activity))
    }

    private class CardEmailSignInCollector(private val activity: CardEmailLoginActivity) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            activity.viewModel.showSystemError()
        }
    }
}
