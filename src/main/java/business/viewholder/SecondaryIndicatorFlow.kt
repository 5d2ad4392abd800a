/*
 * Turns each upstream string into an active IndicatorData with the SECONDARY channel kind, keeping
 * the string as its text. The mapping is applied lazily as upstream emits during collect.
 */
package business.viewholder

import app.availability.ChannelKind
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// ── VALUE FLOW: IndicatorData ────────────────────────────────────────────────

class SecondaryIndicatorFlow(
    private val upstream: Flow<String>
) : Flow<IndicatorData> {
    override suspend fun collect(collector: FlowCollector<IndicatorData>) {
        // Upstream suspends on each emit until the downstream collector has handled the matching
        // IndicatorData.
        upstream.collect(SecondaryIndicatorCollector(collector))
    }

    class SecondaryIndicatorCollector(
        private val downstream: FlowCollector<IndicatorData>
    ) : FlowCollector<String> {
        /**
         * For value "abc" this emits IndicatorData(active = true, text = "abc", color =
         * SECONDARY).
         */
        override suspend fun emit(value: String) =
            downstream.emit(
                IndicatorData(
                    active = true,
                    text   = value,
                    color  = ChannelKind.SECONDARY)
                )
    }
}
