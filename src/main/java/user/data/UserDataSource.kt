/*
 * Exposes the user client's company, user, change, group-map and picture calls as suspend
 * functions, so callers get whatever result form the inherited execute produces. The token is read
 * inside each block, so each call uses the token stored at that moment.
 */
package user.data

import app.base.BaseRepository
import app.data.remote.TokenStore
import app.paging2.ContentSource
import client.UserClient

// Every request reads the device token first and runs through the base repository's execute wrapper.
class UserDataSource(
        private val deviceTokenProvider: TokenStore,
        private val userClient: UserClient,
        private val authClient: ContentSource) : BaseRepository(deviceTokenProvider) {

    suspend fun getCompany() = execute { userClient.getCompany(deviceTokenProvider.readToken()) }

    suspend fun getUser() = execute { userClient.getUser(deviceTokenProvider.readToken()) }

    suspend fun getUserChanges() = execute { userClient.getUserChanges(deviceTokenProvider.readToken()) }

    suspend fun getUserGroupsMap() = execute { userClient.getUserGroupsMap(deviceTokenProvider.readToken()) }

    suspend fun getUserPicture() = execute { userClient.getUserPicture(deviceTokenProvider.readToken()) }

    suspend fun setUserPicture(userId: String, fileName: String, data: ByteArray) = execute {
            userClient.setUserPicture(deviceTokenProvider.readToken(), userId, fileName, data)
            // Returning Unit drops the client's response, so callers learn only whether the upload
            // succeeded or failed as execute reports it.
            Unit
    }
}
