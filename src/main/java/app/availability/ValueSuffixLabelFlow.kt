/*
 * Emits one pair per incoming string, keeping the label first and putting the element plus the
 * formatted delivery date second.
 */
package app.availability

import app.display.Formats
import app.mapper.EnterpriseAvailability
import kotlinx.coroutines.flow.FlowCollector

class ValueSuffixLabelFlow<T>(
    private val downstream: FlowCollector<Pair<String, String>>,
    private val deal: EnterpriseAvailability,
    private val label: String,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val ts = deal.nextDelivery
        // When nextDelivery is null or 0, the element is dropped and only the label is sent, with
        // an empty second part.
        val pair = if (ts == null || ts == 0L) Pair(label, "")
        else Pair(label, "${value as String}: ${Formats.formatDate(ts)}")
        downstream.emit(pair)
    }
}
