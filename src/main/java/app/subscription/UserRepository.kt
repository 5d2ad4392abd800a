/*
 * Declares the user data contract: suspending reads and writes for the current user, groups,
 * subscription and avatar, plus Flows for watching users, changes and sync time.
 */
package app.subscription

import app.media4.MediaInfo
import com.quarirel.core.domain.model.user.Group
import com.quarirel.core.domain.model.user.User
import kotlinx.coroutines.flow.Flow

interface UserRepository {
    suspend fun getCurrentUser() : User?
    suspend fun observeUserSyncState() : Flow<Unit>
    fun observeUsers() : Flow<List<User>>
    suspend fun refreshUser() : User?
    suspend fun saveUser(user : User)
    suspend fun logout()
    suspend fun getUserGroups() : List<Group>
    suspend fun getSubscription() : MediaInfo?

    fun observeUserChanges(): Flow<Unit>
    fun observeLastSyncTime(): Flow<Long?>

    /**
     * Takes raw file bytes with a file name, and contentType may be null.
     */
    suspend fun uploadAvatar(
            fileBytes : ByteArray,
            fileName : String,
            contentType : String?,
    )
}
