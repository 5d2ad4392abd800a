package app.contacts.api

import app.result2.Result
import app.signin.grpc.AuthProto

/**
 * Each call uses a different AuthProto error code enum, so callers cannot handle failures through
 * one shared error type.
 */
interface ContactRemoteService {

    suspend fun saveContactEdit(
        companyId: String,
        contactId: String,
        messageId: Long,
        displayName: String
    ): Result<Boolean, AuthProto.FirebaseError.ErrorCode>

    suspend fun setContactFavorite(
        companyId: String,
        contactId: String,
        messageId: Long,
        isFavorite: Boolean
    ): Result<Boolean, AuthProto.SmsError.ErrorCode>

    suspend fun setContactBlocked(
        companyId: String,
        contactId: String,
        messageId: Long,
        isBlocked: Boolean,
        blockReason: String
    ): Result<Boolean, AuthProto.EmailError.ErrorCode>

    suspend fun saveContactNote(
        companyId: String,
        contactId: String,
        messageId: Long,
        noteText: String
    ): Result<Boolean, AuthProto.VerificationCodeError.ErrorCode>
}
