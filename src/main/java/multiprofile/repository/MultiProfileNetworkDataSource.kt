/*
 * Implements the LocalDataStore profile calls against the remote NotificationApi, passing the
 * stored token to every request and running each one inside the inherited execute block. Log-in,
 * logout and logout-all read the session id from the token store after their remote call returns.
 */
package multiprofile.repository

import app.notification.api.NotificationApi
import app.base.BaseRepository
import app.data.remote.TokenStore
import app.storage.LocalDataStore
import app.viewers.ViewerSnapshot

class MultiProfileNetworkDataSource(
    private val remoteSource: NotificationApi,
    private val tokenStore: TokenStore,
) : BaseRepository(tokenStore), LocalDataStore {

    override suspend fun logoutAll() {
        execute {
            remoteSource.logoutAll(tokenStore.readToken())
            tokenStore.readSessionId()
        }
    }

    override suspend fun logIn(id: Long) {
        execute {
            remoteSource.logIn(tokenStore.readToken(), id)
            tokenStore.readSessionId()
        }
    }

    /**
     * This is the only call here that returns data: the profile list comes back as execute's
     * result.
     */
    override suspend fun getProfilesC(): List<ViewerSnapshot> {
        return execute { remoteSource.getProfilesC(tokenStore.readToken()) }
    }

    override suspend fun logout(id: Long) {
        execute {
            remoteSource.logout(tokenStore.readToken(), id)
            tokenStore.readSessionId()
        }
    }
}
