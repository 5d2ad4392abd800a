/*
 * Adapts a flow of error screens into a flow of Resource values, wrapping each item in
 * Resource.Error; upstream is collected only when this flow is collected.
 */
package errorstate

import app.result3.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ErrorStateFlow(
    val upstream: Flow<ErrorStateData>
): Flow<Resource<Any?>> {

    override suspend fun collect(collector: FlowCollector<Resource<Any?>>) {
        upstream.collect(ErrorStateFlowCollector(collector))
    }

    class ErrorStateFlowCollector<T>(
        val upstream: FlowCollector<Resource<Any?>>
    ): FlowCollector<T> {

        override suspend fun emit(value: T) {
            upstream.emit(Resource.Error(value as ErrorStateData))
        }

    }

}
