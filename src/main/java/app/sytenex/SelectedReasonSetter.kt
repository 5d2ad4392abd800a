package app.sytenex

import com.quarirel.lastactivity.ui.selectSyteNex.SelectSyteNexActivity
import app.api.graphql.NotificationReason

internal class SelectedReasonSetter(private val activity: SelectSyteNexActivity) :
    (NotificationReason) -> Unit {
    override fun invoke(it: NotificationReason) {
        // Only records the choice; navigation waits for the continue button.
        activity.viewModel.mutableState.value = it
    }
}
