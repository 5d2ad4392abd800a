/*
 * Wraps a string flow so that each string becomes an OpenInfo with a false flag and unchanged
 * text.
 */
package business.viewholder

import app.business.detail.OpenInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RawInfoFlow(
    private val upstream: Flow<String>
) : Flow<OpenInfo> {
    override suspend fun collect(collector: FlowCollector<OpenInfo>) {
        // Upstream is collected anew on every call, so each collector sees its own run of upstream
        // values.
        upstream.collect(RawInfoCollector(collector))
    }

    class RawInfoCollector(
        private val downstream: FlowCollector<OpenInfo>
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) =
            downstream.emit(OpenInfo(false, value))
    }
}
