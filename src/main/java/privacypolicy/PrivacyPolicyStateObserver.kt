/*
 * Each refresh emission asks the navigation manager for the handler of the configured document
 * type. It invokes that handler with the activity and an empty bundle, then finishes the activity.
 */
package privacypolicy

import android.os.Bundle
import com.quarirel.privacypolicy.ui.PrivacyPolicyActivity
import kotlinx.coroutines.flow.FlowCollector

class PrivacyPolicyStateObserver(private val activity: PrivacyPolicyActivity) {
    suspend operator fun invoke() {
        activity.viewModel.value.refreshFlow.collect(PrivacyPolicyStateCollector(activity))
    }

    private class PrivacyPolicyStateCollector(private val activity: PrivacyPolicyActivity) :
        FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            activity.navigationManager.getHandler(activity.config.documentType)
                .invoke(activity, Bundle())
            activity.finish()
        }
    }
}
