package home

import app.home.AppUpdateCheckLambda
import app.home.CheckForUpdatesLambda
import com.quarirel.mojemetrosk.MainScreenActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Asks Play for an update and opens the update screen when one is available. Both suspend, so
 * each runs in its own coroutine of the given scope.
 */
fun CoroutineScope.checkForUpdates(activity: MainScreenActivity) {
    launch { CheckForUpdatesLambda(activity)() }
    launch { AppUpdateCheckLambda(activity, activity.viewModel)() }
}
