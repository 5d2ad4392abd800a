/*
 * Shows each emitted dialog model as a BasicDialogFragment on the detail activity, passing
 * SecondDialogCallback and ThirdDialogCallback.
 */
package app.alvelia.detail

import app.dialog.BasicDialogFragment
import com.quarirel.metro_alvelia.ui.detail.AlveLiaDetailActivity
import dialog.BasicDialogModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Used by observeBlockedUsers to collect the blocked-user flow.
 */
class EventDialogCollector(private val activity: AlveLiaDetailActivity) : FlowCollector<BasicDialogModel> {
    override suspend fun emit(value: BasicDialogModel) {
        BasicDialogFragment.show(activity.supportFragmentManager, value, SecondDialogCallback, ThirdDialogCallback)
    }
}
