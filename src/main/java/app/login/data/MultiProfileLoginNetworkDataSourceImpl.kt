package app.login.data

import base.BaseRepository
import common.isSuccess
import app.contacts.api.ContactRemoteService
import logindomain.MultiProfileLoginNetworkDataSource
import app.result2.Outcome
import app.data.remote.TokenStore
import app.signin.grpc.AuthProto

/**
 * Network data source for the multi-profile login calls. Each call is made with the stored
 * token; after a successful call the session id is read from the store.
 */
class MultiProfileLoginNetworkDataSourceImpl(
    private val dataSource: TokenStore,
    private val apiService: ContactRemoteService
) : BaseRepository(dataSource), MultiProfileLoginNetworkDataSource {
    override suspend fun multiProfileLogin(token: String, offerId: Long, code: String) = safeApiCall {
        // The stored token is sent first, with the token argument passed alongside it rather than
        // replacing it.
        apiService.loginWithProfile(dataSource.readToken(), token, offerId, code)
    }.also {
        // Only a successful outcome triggers the session id read; the original outcome is returned
        // either way.
        if (isSuccess(it)) {
            dataSource.readSessionId()
        }
    }

    override suspend fun multiProfileFirebaseLogin(
        token: String,
        offerId: Long,
        code: String
    ): Outcome<Boolean, AuthProto.FirebaseError.ErrorCode> = safeApiCall {
        apiService.saveContactEdit(dataSource.readToken(), token, offerId, code)
    }.also {
        if (isSuccess(it)) {
            dataSource.readSessionId()
        }
    }
}
