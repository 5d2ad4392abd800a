/*
 * Collects the view model's listStateEvents and ignores each event's value, showing a
 * cannot-delete dialog under the tag "cannotDeleteEvreVelDialog" each time.
 */
package app.evrevel.overview

import com.quarirel.evrevel.ui.overview.SharedCartOverviewActivity
import app.evrevel.CannotDeleteSharedCartDialog
import kotlinx.coroutines.CoroutineScope

/** Shows the cannot-delete dialog for every event of the view model's [syncErrorDialogFlow]. */
class ObserveData9Continuation(
    private val activity: SharedCartOverviewActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.listStateEvents.collect {
            // Each event builds a new dialog instance.
            CannotDeleteSharedCartDialog().show(
                activity.supportFragmentManager,
                "cannotDeleteEvreVelDialog",
            )
        }
    }
}
