/*
 * Wraps a string flow as a flow of OpenInfo, marking each value with true and appending the
 * LabelState description. Nothing runs until collect is called.
 */
package business.viewholder

import app.business.detail.OpenInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import model.LabelState

// ── VALUE FLOW: OpenInfo ─────────────────────────────────────────────────────

class OpenInfoFlow(
    private val upstream: Flow<String>,
    private val config:   LabelState
) : Flow<OpenInfo> {
    /**
     * Collects upstream inside this call, so each value is mapped and passed on in the collector's
     * own coroutine.
     */
    override suspend fun collect(collector: FlowCollector<OpenInfo>) {
        upstream.collect(OpenInfoCollector(collector, config))
    }

    class OpenInfoCollector(
        private val downstream: FlowCollector<OpenInfo>,
        private val config:     LabelState
    ) : FlowCollector<String> {
        /**
         * For value "abc" and description "xyz" this emits OpenInfo(true, "abc xyz"); description
         * is read at every emit.
         */
        override suspend fun emit(value: String) =
            downstream.emit(OpenInfo(true, "$value ${config.description}"))
    }
}
