/*
 * For each incoming contact media, emits the entries of items equal to its contactId, keeping
 * duplicates and order.
 */
package app.evrevel.viewholders

import app.contact.ContactMedia
import kotlinx.coroutines.flow.FlowCollector

internal class SharedUserFilter<T>(
    private val upstream: FlowCollector<List<String>>,
    private val items: List<String>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {

        val media = value as ContactMedia?

        val users = items.mapNotNull {
            // A null media matches nothing, giving an empty list.
            if (it == media?.contactId) it
            else null
        }

        upstream.emit(users)
    }
}
