/*
 * Maps each upstream string to an OpenInfo whose flag is false and whose text is the string
 * unchanged.
 */
package business.viewholder

import app.business.detail.OpenInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlainInfoFlow(private val upstream: Flow<String>) :
    Flow<OpenInfo> {
    override suspend fun collect(collector: FlowCollector<OpenInfo>) {
        // Emissions reach the collector in order, one OpenInfo per upstream string, with nothing
        // added or dropped.
        upstream.collect(PlainInfoCollector(collector))
    }

    class PlainInfoCollector(
        private val downstream: FlowCollector<OpenInfo>
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) = downstream.emit(OpenInfo(false, value))
    }
}
