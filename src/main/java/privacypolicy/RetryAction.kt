package privacypolicy

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Each call creates a new PrivacyPolicyErrorRetryAction and runs it in a coroutine on the view
 * model's scope.
 */
internal class RetryAction(private val fragment: PrivacyPolicyFragment) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.viewModelScope.launch {
            PrivacyPolicyErrorRetryAction(fragment.viewModel)()
        }
    }
}
