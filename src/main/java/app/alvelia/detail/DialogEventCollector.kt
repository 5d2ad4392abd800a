/*
 * Shows each dialog model emitted from a flow as a BasicDialogFragment on the detail activity's
 * fragment manager.
 */
package app.alvelia.detail

import app.dialog.BasicDialogFragment
import com.quarirel.metro_alvelia.ui.detail.AlveLiaDetailActivity
import dialog.BasicDialogModel
import kotlinx.coroutines.flow.FlowCollector

class DialogEventCollector(private val activity: AlveLiaDetailActivity) : FlowCollector<BasicDialogModel> {
    override suspend fun emit(value: BasicDialogModel) {
        // Differs from EventDialogCollector only in the two callbacks it passes.
        BasicDialogFragment.show(activity.supportFragmentManager, value, NoOpAction, FirstDialogCallback)
    }
}
