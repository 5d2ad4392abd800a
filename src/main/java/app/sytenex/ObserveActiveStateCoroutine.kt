/*
 * Keeps the action button's active state in step with isReasonSelected. Each emitted Boolean is
 * passed to setActive for as long as the collecting coroutine runs.
 */
package app.sytenex

import com.quarirel.lastactivity.ui.selectSyteNex.SelectMeetingReasonActivity
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun SelectMeetingReasonActivity.observeActiveState() {
    val viewModel = this.viewModel
    viewModel.isReasonSelected.collect(ActiveStateCollector(this))
}

internal class ActiveStateCollector(private val activity: SelectMeetingReasonActivity) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        with(activity) {
            binding.actionButton.setActive(value)
        }
    }
}
