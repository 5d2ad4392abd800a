/*
 * Maps each upstream string to an OpenInfo with a false flag, appending the LabelState title after
 * a space.
 */
package business.viewholder

import app.business.detail.OpenInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import model.LabelState

class SecondaryInfoFlow(
    private val upstream: Flow<String>,
    private val config:   LabelState
) : Flow<OpenInfo> {
    override suspend fun collect(collector: FlowCollector<OpenInfo>) {
        // Every upstream emission produces exactly one downstream OpenInfo, in the same order.
        upstream.collect(SecondaryInfoCollector(collector, config))
    }

    class SecondaryInfoCollector(
        private val downstream: FlowCollector<OpenInfo>,
        private val config:     LabelState
    ) : FlowCollector<String> {
        /**
         * For value "abc" and title "xyz" this emits OpenInfo(false, "abc xyz"); title is read at
         * each emit.
         */
        override suspend fun emit(value: String) =
            downstream.emit(OpenInfo(false, "$value ${config.title}"))
    }
}
