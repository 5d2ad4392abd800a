/*
 * Forwards display text for each incoming query: the contact's name, or the query itself when that
 * name is empty.
 */
package app.evrevel.viewholders

import app.contact.ContactMedia
import kotlinx.coroutines.flow.FlowCollector

internal class SearchTextFallback<T>(
    private val upstream: FlowCollector<CharSequence>,
    private val state: ContactMedia
) : FlowCollector<T> {

    override suspend fun emit(value: T) {

        // Any value that is not a String throws ClassCastException here.
        val query = value as String

        val text: CharSequence =
            state.name.let { if (it.isNotEmpty()) it else query }

        upstream.emit(text)
    }
}
