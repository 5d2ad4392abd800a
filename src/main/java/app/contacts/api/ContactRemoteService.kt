/*
 * Declares suspending remote calls that each take a company id, a contact id and a message id plus
 * one extra argument. Each call returns a Boolean on success or an error code from its own
 * AuthProto error type.
 */
package app.contacts.api

import app.result2.Outcome
import app.signin.grpc.AuthProto

interface ContactRemoteService {

    /**
     * Failures here carry a FirebaseError code, while the other calls use SMS, email or
     * verification-code error codes.
     */
    suspend fun multiProfileFirebaseLogin(
        companyId: String,
        contactId: String,
        messageId: Long,
        displayName: String
    ): Outcome<Boolean, AuthProto.FirebaseError.ErrorCode>

    suspend fun phoneVerify(
        companyId: String,
        contactId: String,
        messageId: Long,
        isFavorite: Boolean
    ): Outcome<Boolean, AuthProto.SmsError.ErrorCode>

    suspend fun emailVerify(
        companyId: String,
        contactId: String,
        messageId: Long,
        isBlocked: Boolean,
        blockReason: String
    ): Outcome<Boolean, AuthProto.EmailError.ErrorCode>

    suspend fun multiProfileLogin(
        companyId: String,
        contactId: String,
        messageId: Long,
        noteText: String
    ): Outcome<Boolean, AuthProto.VerificationCodeError.ErrorCode>
}
