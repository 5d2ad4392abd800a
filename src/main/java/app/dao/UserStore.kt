package app.dao

import com.quarirel.core.domain.model.user.User
import kotlinx.coroutines.flow.Flow

/**
 * User storage contract for user lookup, observation, and cleanup.
 */
interface UserStore : EntityStore<User> {
    /**
     * Get the user.
     */
    suspend fun getCurrentUser(): User?

    /**
     * Clear users.
     */
    suspend fun clearUsers()

    /**
     * Observe users.
     */
    fun observeUsers(): Flow<List<User>>
}
