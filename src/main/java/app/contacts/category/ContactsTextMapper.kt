/*
 * Appends the fixed count to each incoming title and passes the result on, so "Open" with 3
 * becomes "Open (3)".
 */
package app.contacts.category

import kotlinx.coroutines.flow.FlowCollector

class ContactsTextMapper(
    private val upstream: FlowCollector<String>,
    private val count: Int
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val text = String.format("%s (%s)", value, count)
        upstream.emit(text)
    }
}
