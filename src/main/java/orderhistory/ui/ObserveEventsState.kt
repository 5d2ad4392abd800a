/*
 * Collects the ViewModel's filter events for as long as the calling coroutine runs, and hands each
 * filter to the activity's result launcher. LaunchOnCreate is what sends the filter that arrives
 * here.
 */
package orderhistory.ui

import app.model5.RangeFilter
import com.quarirel.makroorderhistory.ui.collection.OrderHistoryCollectionActivity
import kotlinx.coroutines.flow.FlowCollector

class ObserveEventsState(val activity: OrderHistoryCollectionActivity) {
    suspend operator fun invoke() {
        val vm = activity.viewModel
        vm.eventFlow.collect(EventCollector(activity))
    }

    private class EventCollector(val activity: OrderHistoryCollectionActivity) : FlowCollector<RangeFilter> {
        override suspend fun emit(value: RangeFilter) {
            // Each filter is delivered once, because a channel-backed flow gives every element to
            // a single collector.
            activity.resultLauncher.launch(value)
        }

    }
}
