/*
 * Looks up contact details by passing each id straight to the API's business details call and
 * returning its nullable selection.
 */
package app.contacts.datasource

import app.media5.MediaSelection
import app.paging2.ApiRepository
import repository.ContactDetailRepository

internal class ContactApiAdapter(
    private val api: ApiRepository,
) : ContactDetailRepository {
    override suspend fun fetchById(
        contactId: Int,
    ): MediaSelection? = api.loadBusinessDetails(contactId)
}
