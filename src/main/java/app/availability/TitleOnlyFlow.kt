/*
 * Emits the same triple shape as TitleAvailabilityFlow: the fixed title, the incoming string plus
 * the formatted lastChange, and an empty third part.
 */
package app.availability

import app.mapper.EnterpriseAvailability
import app.display.Formats
import kotlinx.coroutines.flow.FlowCollector

class TitleOnlyFlow<T>(
    val upstream: FlowCollector<Triple<String, String, String>>,
    val title: String,
    val availability: EnterpriseAvailability
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        upstream.emit(Triple(title, (value as String) + " " + Formats.formatTimestamp(availability.lastChange), ""))
    }
}
