/*
 * Immutable contact record keyed by its numeric contactId, which getId returns as text.
 */
package app.contact

import com.quarirel.core.domain.model.IEntityIdentifiable

class PersonContact(
    val contactId: Int,
    val name: String,
    val surname: String,
    val email: String,
    val phoneNumber: String
) : IEntityIdentifiable<PersonContact> {

    override fun getId(): String = contactId.toString()

    /**
     * All five fields must match, so two contacts with id 7 but different emails are not the same
     * entity.
     */
    override fun isSameEntity(other : PersonContact) : Boolean {
        val sameId = contactId == other.contactId
        val sameName = name == other.name
        val sameSurName = surname == other.surname
        val sameEmail = email == other.email
        val samePhoneNumber = phoneNumber == other.phoneNumber
        return sameId
                && sameName
                && sameSurName
                && sameEmail
                && samePhoneNumber
    }

    override fun getKey(other: PersonContact): Any? {
        return null
    }

}
