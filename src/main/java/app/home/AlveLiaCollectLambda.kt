/*
 * Turns navigation events from the view model's unreadEventFlow into screen launches. invoke
 * suspends while collecting, and each emitted target is handled as it arrives. The private
 * collector maps the two NavigationTarget values to their activities.
 */
package app.home

import android.content.Intent
import com.quarirel.metro_alvelia.ui.homeScreen.AlveLiaHomeScreenActivity
import com.quarirel.metro_alvelia.ui.policy.AlveLiaPrivacyPolicyActivity
import com.quarirel.mojemetrosk.MainScreenActivity
import app.coupons.CouponsUiState.NavigationTarget
import kotlinx.coroutines.flow.FlowCollector

internal class AlveLiaCollectLambda(private val activity: MainScreenActivity) {
    suspend operator fun invoke() {
        // Each emitted target starts one activity from this activity.
        activity.viewModel.unreadEventFlow.collect(AlveLiaNavigator(activity))
    }

    private class AlveLiaNavigator(private val activity: MainScreenActivity) : FlowCollector<NavigationTarget> {
        /**
         * A target other than these two starts nothing.
         */
        override suspend fun emit(value: NavigationTarget) {
            when (value) {
                NavigationTarget.HOME_SCREEN -> {
                    AlveLiaHomeScreenActivity.start(activity)
                }
                NavigationTarget.PRIVACY_POLICY -> {
                    activity.startActivity(Intent(activity, AlveLiaPrivacyPolicyActivity::class.java))
                }
            }
        }
    }
}
