package client

import app.account.model.Account
import app.media4.MediaInfo
import com.quarirel.core.domain.model.user.Group
import com.quarirel.core.domain.model.user.User
import kotlinx.coroutines.flow.Flow

/**
 * The user service's calls, each asked with the device's token (written from its callers, UserDataSource
 * and UserRepositoryImpl: the class was missing).
 */
interface UserClient {
    suspend fun getCompany(token: String): Account

    suspend fun getUser(token: String): User?

    fun getUserChanges(token: String): Flow<Unit>

    suspend fun getUserGroupsMap(token: String): List<Group>

    suspend fun getUserPicture(token: String): MediaInfo?

    suspend fun setUserPicture(token: String, userId: String, fileName: String, data: ByteArray)
}
