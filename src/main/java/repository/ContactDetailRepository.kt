package repository

import app.media5.MediaSelection

/**
 * One person's contact details by the person's id (written from app.contacts.datasource.ContactApiAdapter,
 * its implementation, and GetPersonByIdUseCase, which calls it: the interface was missing).
 */
interface ContactDetailRepository {
    suspend fun fetchById(contactId: Int): MediaSelection?
}
