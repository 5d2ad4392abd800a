/*
 * Ties the delete-items dialog flow to the activity: each model becomes a BasicDialogFragment on
 * the activity's fragment manager, with OverviewLaunchAction and UnitAction as its two actions.
 */
package app.evrevel.overview

import app.dialog.BasicDialogFragment
import com.quarirel.evrevel.ui.overview.SharedCartOverviewActivity
import kotlinx.coroutines.CoroutineScope

/** Shows a dialog for every model emitted by the view model's [deleteItemsDialogFlow]. */
class ObserveData7Continuation(
    private val activity: SharedCartOverviewActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends here, so invoke returns only when the flow completes or the coroutine
        // is cancelled.
        activity.viewModel.deleteItemsDialogFlow.collect { dialogModel ->
            BasicDialogFragment.show(
                activity.supportFragmentManager,
                dialogModel,
                OverviewLaunchAction(activity),
                UnitAction,
            )
        }
    }
}
