package app.contacts.api2

import app.result2.Outcome
import app.signin.grpc.AuthProto

/**
 * These are the same calls as ContactRemoteApi, but every success carries a non-null Boolean.
 */
interface ContactWriteApi {
    suspend fun saveContact(
        contactId: String,
        version: Long,
        data: String?,
        deleted: Boolean
    ): Outcome<Boolean, AuthProto.EmailError.ErrorCode>
    suspend fun deleteContact(
        contactId: String,
        version: Long,
        deleted: Boolean
    ): Outcome<Boolean, AuthProto.SmsError.ErrorCode>
}
