/*
 * Turns each upstream string into an active IndicatorData with the SPECIAL channel kind and the
 * string as its text.
 */
package business.viewholder

import app.availability.ChannelKind
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialIndicatorFlow(
    private val upstream: Flow<String>
) : Flow<IndicatorData> {
    override suspend fun collect(collector: FlowCollector<IndicatorData>) {
        // Runs upstream's collect within this call, handing each value to the wrapping collector
        // below.
        upstream.collect(SpecialIndicatorCollector(collector))
    }

    class SpecialIndicatorCollector(
        private val downstream: FlowCollector<IndicatorData>
    ) : FlowCollector<String> {
        /**
         * Value "abc" becomes IndicatorData(true, "abc", SPECIAL).
         */
        override suspend fun emit(value: String) =
            downstream.emit(IndicatorData(active = true, text = value, color = ChannelKind.SPECIAL))
    }
}
