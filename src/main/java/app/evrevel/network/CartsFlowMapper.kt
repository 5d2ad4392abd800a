/*
 * Adapts a flow of responses into a Boolean flow that emits true once for each upstream response
 * and ignores its content. Collection runs inside the upstream's collect.
 */
package app.evrevel.network

import com.apollographql.apollo.api.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CartsFlowMapper(
    private val upstream: Flow<Response<*>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MappingCollector(collector))
    }

    private class MappingCollector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<Response<*>> {
        override suspend fun emit(value: Response<*>) {
            collector.emit(true)
        }
    }
}
