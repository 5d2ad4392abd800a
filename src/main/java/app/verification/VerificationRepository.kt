/*
 * Implements ContactRemoteApi by passing email and phone verification to the network write source
 * and contact loading to ApiRepository.
 */
package app.verification

import app.contacts.api2.ContactLocalApi
import app.contacts.api2.ContactRemoteApi
import app.contacts.api2.ContactWriteApi
import app.paging2.ApiRepository

class VerificationRepository(
    val networkSource: ContactWriteApi,
    val localSource: ContactLocalApi,
    val service: ApiRepository
) : ContactRemoteApi {
    /**
     * Arguments are passed by name, so each value still binds to the right parameter if the
     * network source's parameter order changes.
     */
    override suspend fun verifyEmail(contactId: String, ownerId: Long, reason: String, blocked: Boolean) =
        networkSource.verifyEmail(
            contactId = contactId,
            ownerId = ownerId,
            reason = reason,
            blocked = blocked
        )

    override suspend fun verifyPhone(contactId: String, ownerId: Long, favorite: Boolean) =
        networkSource.verifyPhone(
            contactId = contactId,
            ownerId = ownerId,
            favorite = favorite
        )

    /**
     * The query goes unchanged to loadMenuSections, and its result type becomes this method's
     * return type.
     */
    override suspend fun loadContacts(query: String) = service.loadMenuSections(query)
}
