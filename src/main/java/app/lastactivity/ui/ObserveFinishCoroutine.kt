/*
 * Each Unit received on finishEvents calls finish() on the activity; collecting goes on until the
 * channel closes or the calling coroutine is cancelled.
 */
package app.lastactivity.ui

import com.quarirel.lastactivity.ui.MeetingDetailActivity
import kotlinx.coroutines.flow.FlowCollector

class ObserveFinishCoroutine(private val activity: MeetingDetailActivity) {
    suspend operator fun invoke() {
        activity.viewModel.finishEvents.collect(ActivityFinisher(activity))
    }
}

class ActivityFinisher(private val activity: MeetingDetailActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        activity.finish()
    }
}
