/*
 * Builds a pager for one sync time and forwards all of its paging data into the given collector;
 * emitAll suspends until that pager flow ends or the caller is cancelled, which transformLatest in
 * GetLastSeenUseCase does on each new sync time.
 */
package lastseen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.paging.createPager
import app.mapper.ElasticArticlePreview
import androidx.paging.PagingData

class LastSeenFlowCollector(
    val getLastSeenUseCase: GetLastSeenUseCase,
    val scope: CoroutineScope
) {

    suspend fun collect(
        collector: FlowCollector<PagingData<ElasticArticlePreview>>,
        syncTime: Long?
    ) {
        val enterpriseDealLastSeenParamsBuilder = LastSeenParamsBuilder(
            getLastSeenUseCase,
            syncTime,
            scope
        )
        val flow = createPager(enterpriseDealLastSeenParamsBuilder)
        collector.emitAll(flow)
    }
}
