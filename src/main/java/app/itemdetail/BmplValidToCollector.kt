package app.itemdetail

import app.display.Formats
import kotlinx.coroutines.flow.FlowCollector

// Appends the formatted validity date to every emitted text.
class BmplValidToCollector<T>(
    private val downstream: FlowCollector<String>,
    private val validTo: Long?
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Non-String values throw ClassCastException. For example, "Valid until" becomes "Valid
        // until " followed by the formatted validTo.
        downstream.emit((value as String) + " " + Formats.formatDate(validTo))
    }
}
