/*
 * Serves as the transformLatest body: it suspends collecting selectedTab, routing each tab
 * emission through GlobalCountMapCollector into the downstream collector.
 */
package myoffers.detail

import app.media.model.GlobalCount
import app.media.model.ScheduleEntry
import app.result2.Result
import kotlinx.coroutines.flow.FlowCollector

class GlobalCountFlatMapCollector(private val viewModel: MyOffersDetailViewModel) {

    suspend fun transform(collector: FlowCollector<Result<GlobalCount?>>, value: ScheduleEntry) {
        viewModel.selectedTab.collect(
            GlobalCountMapCollector(collector, viewModel),
        )
    }
}
