/*
 * Ties the delete-list dialog flow to the activity: each model becomes a BasicDialogFragment on
 * the activity's fragment manager, with RefreshCartAction and NoOpAction as its two actions.
 */
package app.evrevel.overview

import app.dialog.BasicDialogFragment
import com.quarirel.evrevel.ui.overview.SharedCartOverviewActivity
import kotlinx.coroutines.CoroutineScope

/** Shows a dialog for every model emitted by the view model's [deleteListDialogFlow]. */
class ObserveData8Continuation(
    private val activity: SharedCartOverviewActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends here until the flow completes or the coroutine is cancelled.
        activity.viewModel.deleteListDialogFlow.collect { model ->
            BasicDialogFragment.show(
                activity.supportFragmentManager,
                model,
                RefreshCartAction(activity),
                NoOpAction,
            )
        }
    }
}
