package app.login.data

import app.base.BaseRepository
import app.contacts.api.ContactRemoteService
import app.remote3.CouponActivationClient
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
) : BaseRepository(dataSource), CouponActivationClient {
    override suspend fun multiProfileLogin(token: String, offerId: Long, code: String) = execute {
        // The stored token is sent first, with the token argument passed alongside it rather than
        // replacing it.
        apiService.multiProfileLogin(dataSource.readToken(), token, offerId, code)
    }.also {
        // Only a successful outcome triggers the session id read; the original outcome is returned
        // either way.
        if (it is Outcome.Success) {
            dataSource.readSessionId()
        }
    }

    override suspend fun multiProfileFirebaseLogin(
        token: String,
        offerId: Long,
        code: String
    ): Outcome<Boolean, AuthProto.FirebaseError.ErrorCode> = execute {
        apiService.multiProfileFirebaseLogin(dataSource.readToken(), token, offerId, code)
    }.also {
        if (it is Outcome.Success) {
            dataSource.readSessionId()
        }
    }
}
