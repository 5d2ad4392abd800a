/*
 * Coroutine body that collects loadingFlow, which the view model sends to when the account has
 * more than one business. Each value opens the BUSINESS_LAUNCH_SELECT destination with an empty
 * Bundle and only then finishes this activity. The navigation handler therefore runs while the
 * activity is still alive.
 */
package app.loading

import android.os.Bundle
import app.navigation.Destination
import com.quarirel.core.ui.loadingActivity.FirstStartActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ObserveDataLaunchSuspend(
    private val activity: FirstStartActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        invokeSuspend()
    }

    private suspend fun invokeSuspend(): Any? {
        return activity.viewModel.loadingFlow.collect(LaunchSelectCollector(activity))
    }

    private class LaunchSelectCollector(
        private val activity: FirstStartActivity
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            activity.navigationManager.getHandler(Destination.BUSINESS_LAUNCH_SELECT).invoke(activity, Bundle())
            activity.finish()
        }
    }
}
