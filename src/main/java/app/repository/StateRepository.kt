/*
 * Toggles and observes a favorite flag for a Labeled key.
 */
package app.repository

import app.identity2.Labeled
import kotlinx.coroutines.flow.Flow

interface StateRepository {
    suspend fun toggleFavorite(entityKey: Labeled)
    fun observeFavorite(entityKey: Labeled): Flow<Boolean>
}
