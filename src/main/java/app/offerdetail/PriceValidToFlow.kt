package app.offerdetail

import app.display.Formats
import kotlinx.coroutines.flow.FlowCollector

// Appends the formatted validity date to every emitted value
class PriceValidToFlow(private val upstream: FlowCollector<String>, private val validTo: Long?) : FlowCollector<String> {
    /**
     * Adds one space and the formatted date, for example "12.50" becomes "12.50 <date>". A null
     * validTo still goes to formatDate.
     */
    override suspend fun emit(value: String) {
        upstream.emit("$value ${Formats.formatDate(validTo)}")
    }
}
