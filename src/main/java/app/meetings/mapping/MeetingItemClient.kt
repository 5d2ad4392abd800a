/*
 * Declares suspend lookups of one entry by session and id, or of all item states for a session.
 */
package app.meetings.mapping

import caldazo.model.ShoppingListEntry
import caldazo.model.ShoppingListItemState

interface MeetingItemClient {
    suspend fun getItem(session: String, id: String): ShoppingListEntry

    suspend fun getItems(session: String): List<ShoppingListItemState>
}
