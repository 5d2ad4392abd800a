/*
 * Shows each translated view-model message as an activity snack bar; keys emitted before
 * collection starts are missed, since the underlying shared flow keeps no replay.
 */
package app.lastactivity.ui

import helpers.showActivitySnackbar
import com.quarirel.lastactivity.ui.MeetingDetailActivity
import kotlinx.coroutines.flow.FlowCollector

class ObserveSnackBarCoroutine(private val activity: MeetingDetailActivity) {
    suspend operator fun invoke() {
        activity.viewModel.translatedMessages.collect(SnackBarMessageCollector(activity))
    }
}

class SnackBarMessageCollector(private val activity: MeetingDetailActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        showActivitySnackbar(activity, value)
    }
}
