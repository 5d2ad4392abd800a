/*
 * Click callback that stores the chosen reason in the view model's mutableState, replacing any
 * earlier selection.
 */
package app.sytenex

import com.quarirel.lastactivity.ui.selectSyteNex.SelectMeetingReasonActivity
import app.api.graphql.NotificationReason

internal class SelectedReasonSetter(private val activity: SelectMeetingReasonActivity) :
    (NotificationReason) -> Unit {
    override fun invoke(it: NotificationReason) {
        activity.viewModel.mutableState.value = it
    }
}
