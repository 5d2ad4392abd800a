/*
 * Declares suspend calls that verify a contact's email or phone for an owner and load contacts by
 * business id; verification success values may be null, and failures carry typed error codes.
 */
package app.contacts.api2

import app.contact.PersonContact
import app.result2.Outcome
import app.signin.grpc.AuthProto

interface ContactRemoteApi {
    suspend fun verifyEmail(
        contactId: String,
        ownerId: Long,
        reason: String,
        blocked: Boolean
    ): Outcome<Boolean?, AuthProto.EmailError.ErrorCode>

    suspend fun verifyPhone(
        contactId: String,
        ownerId: Long,
        favorite: Boolean
    ): Outcome<Boolean?, AuthProto.SmsError.ErrorCode>

    suspend fun loadContacts(businessId: String): List<PersonContact>
}
