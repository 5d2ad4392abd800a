/*
 * Collector that turns each incoming string into a title, value and delivery-date triple and
 * passes it on to upstream.
 */
package app.availability

import app.mapper.EnterpriseAvailability
import app.display.Formats
import kotlinx.coroutines.flow.FlowCollector

class DateLabelFlow<T>(
    val upstream: FlowCollector<Triple<String, String, String>>,
    val availability: EnterpriseAvailability,
    val title: String,
    val dateLabel: String
) : FlowCollector<T> {

    /**
     * The value must be a String at runtime for the cast to succeed. A nextDelivery of 0 counts as
     * unset, like null. With a set date, the third part is dateLabel, a colon and a space, then
     * the formatted date.
     */
    override suspend fun emit(value: T) {
        val nextDelivery = availability.nextDelivery
        // The third part shows the next delivery date only when one is set
        val triple = if (nextDelivery == null || nextDelivery == 0L) Triple(title, (value as String) + " " + Formats.formatTimestamp(availability.lastChange), "") else Triple(title, (value as String) + " " + Formats.formatTimestamp(availability.lastChange), dateLabel + ": " + Formats.formatDate(availability.nextDelivery))
        upstream.emit(triple)
    }
}
