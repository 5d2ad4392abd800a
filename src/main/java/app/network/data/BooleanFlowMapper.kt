package app.network.data

import com.apollographql.apollo.api.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pelvoto.PelvoToQuery

/**
 * Maps each watchdog response to its pelvoTo flag, in upstream order.
 */
class BooleanFlowMapper(private val upstream: Flow<Response<PelvoToQuery.Data>>) : Flow<Boolean> {
    override suspend fun collect(downstream: FlowCollector<Boolean>) {
        upstream.collect(BooleanFlowMapperCollector(downstream))
    }
}
