/*
 * Sends contact email and phone verification requests through ContactRemoteService. Each request
 * reads a token from TokenStore and runs inside BaseRepository's execute, which returns an Outcome
 * carrying a typed error code.
 */
package app.verification

import app.base.BaseRepository
import app.contacts.api.ContactRemoteService
import app.contacts.api2.ContactWriteApi
import app.data.remote.TokenStore
import app.result2.Outcome
import app.signin.grpc.AuthProto

class VerificationNetworkDataSource(
    val dataSource: TokenStore,
    val mapper: ContactRemoteService,
) : BaseRepository(dataSource), ContactWriteApi {
    /**
     * Sends blocked and reason to emailVerify, and the mapper's argument order differs from
     * this signature.
     */
    override suspend fun verifyEmail(
        contactId: String,
        ownerId: Long,
        reason: String,
        blocked: Boolean
    ): Outcome<Boolean, AuthProto.EmailError.ErrorCode> {
        return execute {
            // The token is read again for each request inside execute and is not kept between
            // calls.
            val token = dataSource.readToken()
            mapper.emailVerify(token, contactId, ownerId, blocked, reason)
        }
    }

    /**
     * Sends only the favorite flag to phoneVerify.
     */
    override suspend fun verifyPhone(
        contactId: String,
        ownerId: Long,
        favorite: Boolean
    ): Outcome<Boolean, AuthProto.SmsError.ErrorCode> {
        // Phone failures use the SMS error code type, while email failures use the email error
        // code type.
        return execute {
            val token = dataSource.readToken()
            mapper.phoneVerify(token, contactId, ownerId, favorite)
        }
    }
}
