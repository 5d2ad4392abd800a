/*
 * Shows each string from the view model's translated text flow as a snackbar on the activity.
 * invoke suspends while collection runs, so it must be launched from a coroutine.
 */
package privacypolicy

import com.quarirel.privacypolicy.ui.PrivacyPolicyActivity
import helpers.showActivitySnackbar
import kotlinx.coroutines.flow.FlowCollector

class PrivacyPolicyMessageObserver(private val activity: PrivacyPolicyActivity) {
    suspend operator fun invoke() {
        activity.viewModel.value.translatedTextFlow.collect(PrivacyPolicyMessageCollector(activity))
    }

    private class PrivacyPolicyMessageCollector(private val activity: PrivacyPolicyActivity) :
        FlowCollector<String> {
        override suspend fun emit(value: String) {
            showActivitySnackbar(activity, value)
        }
    }
}
