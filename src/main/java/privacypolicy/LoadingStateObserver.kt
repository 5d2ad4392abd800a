/*
 * Mirrors every value of the view model's refreshing flow onto the continue button by calling
 * setLoading once per emission.
 */
package privacypolicy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class LoadingStateObserver(private val fragment: PrivacyPolicyFragment) {

    private class LoadingStateCollector(private val fragment: PrivacyPolicyFragment) :
        FlowCollector<Boolean> {
        override suspend fun emit(refreshing: Boolean) {
            fragment.binding!!.privacyPolicyContinue.setLoading(refreshing)
        }
    }

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Collection suspends this call until the flow ends or the coroutine is cancelled, so
        // nothing after it runs before then.
        fragment.viewModel.refreshing.collect(LoadingStateCollector(fragment))
    }
}
