package app.dao

import com.quarirel.core.domain.model.lastSeen.LastSeenItem
import kotlinx.coroutines.flow.Flow

/**
 * Last-seen storage contract for reads, observation, and removals.
 */
interface LastSeenStore : EntityStore<LastSeenItem> {
    /**
     * Remove last seen IDs.
     */
    suspend fun removeIds(ids: List<String>)

    /**
     * Observe last seen.
     */
    fun observeLastSeen(): Flow<List<LastSeenItem>>

    /**
     * Load last seen items.
     */
    suspend fun getLastSeenIds(): List<LastSeenItem>
}
