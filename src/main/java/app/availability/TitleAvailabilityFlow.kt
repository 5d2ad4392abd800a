/*
 * Collector that forwards each incoming value, cast to String, as a triple of the fixed title, the
 * value followed by the formatted lastChange, and an empty third part.
 */
package app.availability

import app.mapper.EnterpriseAvailability
import app.display.Formats
import kotlinx.coroutines.flow.FlowCollector

class TitleAvailabilityFlow<T>(
    val upstream: FlowCollector<Triple<String, String, String>>,
    val title: String,
    val availability: EnterpriseAvailability
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        upstream.emit(Triple(title, (value as String) + " " + Formats.formatTimestamp(availability.lastChange), ""))
    }
}
