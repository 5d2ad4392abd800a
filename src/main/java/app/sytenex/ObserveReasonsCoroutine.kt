/*
 * Fills the reason list from the user repository. ReasonMappingCollector turns each user
 * collection from observeUsers into reasons, then AdapterListUpdater replaces the adapter's items
 * and hides the progress bar on every emission.
 */
package app.sytenex

import androidx.core.view.isVisible
import com.quarirel.lastactivity.ui.selectSyteNex.SelectMeetingReasonActivity
import app.api.graphql.NotificationReason
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun SelectMeetingReasonActivity.observeReasons() {
    val viewModel = this.viewModel
    viewModel.userRepository
        .observeUsers()
        .collect(ReasonMappingCollector(AdapterListUpdater(this), viewModel))
}

internal class AdapterListUpdater(private val activity: SelectMeetingReasonActivity) :
    FlowCollector<List<NotificationReason>> {
    override suspend fun emit(value: List<NotificationReason>) {
        with(activity) {
            adapter.setItems(value)
            binding.progressBar.isVisible = false
        }
    }
}
