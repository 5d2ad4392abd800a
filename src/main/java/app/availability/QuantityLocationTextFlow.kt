/*
 * Builds the same triple as QuantityLocationFlow: title, qty and location first, then the incoming
 * string plus the formatted lastChange, and an empty third part.
 */
package app.availability

import app.mapper.EnterpriseAvailability
import app.display.Formats
import kotlinx.coroutines.flow.FlowCollector

class QuantityLocationTextFlow<T>(
    val upstream: FlowCollector<Triple<String, String, String>>,
    val title: String,
    val availability: EnterpriseAvailability,
    val location: String
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        upstream.emit(Triple(title + ": " + availability.qty + " " + location, (value as String) + " " + Formats.formatTimestamp(availability.lastChange), ""))
    }
}
