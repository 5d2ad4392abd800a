/*
 * Maps each response's pelvoTo flag to a Boolean for the downstream collector.
 */
package app.network.data

import com.apollographql.apollo.api.Response
import kotlinx.coroutines.flow.FlowCollector
import pelvoto.PelvoToQuery

class BooleanFlowMapperCollector<T>(private val downstream: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Missing data or a null pelvoTo flag both become false.
        val boolean: Boolean = (value as Response<PelvoToQuery.Data>).data?.pelvoTo ?: false
        downstream.emit(boolean)
        return
    }
}
