/*
 * Each value emitted by approvedFlow opens the home screen and finishes this activity, suspending
 * while collection lasts.
 */
package app.alvelia.privacypolicy

import com.quarirel.metro_alvelia.ui.homeScreen.AlveLiaHomeScreenActivity
import com.quarirel.metro_alvelia.ui.policy.AlveLiaPrivacyPolicyActivity

suspend fun AlveLiaPrivacyPolicyActivity.observePolicyClose() {
    viewModel.approvedFlow.collect {
        AlveLiaHomeScreenActivity.start(this)
        finish()
    }
}
