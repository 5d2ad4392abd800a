/*
 * Declares the same two verification calls as ContactRemoteApi, but with a non-null Boolean on
 * success, so each call yields a definite result or a typed error code.
 */
package app.contacts.api2

import app.result2.Outcome
import app.signin.grpc.AuthProto

interface ContactWriteApi {
    suspend fun verifyEmail(
        contactId: String,
        ownerId: Long,
        reason: String,
        blocked: Boolean
    ): Outcome<Boolean, AuthProto.EmailError.ErrorCode>
    suspend fun verifyPhone(
        contactId: String,
        ownerId: Long,
        favorite: Boolean
    ): Outcome<Boolean, AuthProto.SmsError.ErrorCode>
}
