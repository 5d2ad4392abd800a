/*
 * Maps each upstream string to an OpenInfo with a false flag, appending the LabelState title after
 * a space.
 */
package business.viewholder

import app.business.detail.OpenInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import model.LabelState

class TertiaryInfoFlow(
    private val upstream: Flow<String>,
    private val config: LabelState
) : Flow<OpenInfo> {
    override suspend fun collect(collector: FlowCollector<OpenInfo>) {
        // Collection of upstream starts only when this flow is collected and ends when upstream
        // completes.
        upstream.collect(TertiaryInfoCollector(collector, config))
    }

    class TertiaryInfoCollector(
        private val downstream: FlowCollector<OpenInfo>,
        private val config: LabelState
    ) : FlowCollector<String> {
        /**
         * For value "abc" and title "xyz" this emits OpenInfo(false, "abc xyz"); an empty title
         * still leaves the trailing space.
         */
        override suspend fun emit(value: String) =
            downstream.emit(OpenInfo(false, "$value ${config.title}"))
    }
}
