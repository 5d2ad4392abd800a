/*
 * Contact record with an optional media item, identified by contactId; isSameEntity needs id, name
 * and phone number to match.
 */
package app.contact

import com.quarirel.core.domain.model.IEntityIdentifiable
import com.quarirel.core.domain.model.media.MediaItem

class ContactMedia(
    val contactId: String,
    val name: String,
    val phoneNumber: String,
    val mediaItem: MediaItem?,
    ): IEntityIdentifiable<ContactMedia> {

    override fun getId(): String {
        return contactId
    }

    /**
     * mediaItem is not compared, so two contacts that differ only in media count as the same
     * entity.
     */
    override fun isSameEntity(other : ContactMedia) : Boolean {
        val sameId = contactId == other.contactId
        val sameName = name == other.name
        val samePhoneNumber = phoneNumber == other.phoneNumber
        return sameId
                && sameName
                && samePhoneNumber
    }

    override fun getKey(other: ContactMedia): Any? {
        return null
    }

}
