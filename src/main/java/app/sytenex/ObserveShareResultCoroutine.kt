/*
 * Reacts to each NotificationReason from the view model's events by opening the CONTACT_REASON
 * destination with the reason in a Bundle under SHARE_DATA, then finishing the activity.
 */
package app.sytenex

import androidx.core.os.bundleOf
import com.quarirel.lastactivity.ui.selectSyteNex.SelectMeetingReasonActivity
import app.api.graphql.NotificationReason
import kotlinx.coroutines.flow.FlowCollector
import app.navigation.Destination

internal suspend fun SelectMeetingReasonActivity.observeShareResult() {
    viewModel.events.collect(ShareResultCollector(this))
}

internal class ShareResultCollector(private val activity: SelectMeetingReasonActivity) :
    FlowCollector<NotificationReason> {
    override suspend fun emit(value: NotificationReason) {
        with(activity) {
            navigationManager.getHandler(Destination.CONTACT_REASON).invoke(
                activity,
                bundleOf("SHARE_DATA" to value)
            )
            // Finishing comes after the handler call, so the activity is still alive when it is
            // passed to the handler.
            finish()
        }
    }
}
