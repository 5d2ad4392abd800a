package mappers

import app.category.PersonPreviewFragment
import app.media5.MediaSelection

/**
 * A person of a contact list as the list's rows read it: e-mails are its keywords, phone numbers its
 * categories (written from DataClient, its caller: the mapper was missing).
 */
object MediaSelectionMapper {
    fun map(person: PersonPreviewFragment) = MediaSelection(
        entityId = person.id_person,
        name = person.name,
        surname = person.surname,
        keywords = person.emails.map { it.email },
        categories = person.phones.map { it.phone },
        durationPairs = emptyList(),
        description = "",
        shortDescription = person.short_description,
        notes = emptyList(),
        businessMediaList = hashMapOf()
    )
}
