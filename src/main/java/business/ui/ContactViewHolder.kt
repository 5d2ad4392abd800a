package business.ui

import business.contact.ContactViewHolderType

class ContactViewHolder(
    viewHolderType: ContactViewHolderType = ContactViewHolderType.BUSINESS_SELECTABLE_CONTACT_VIEW_HOLDER
) {
    val type: ContactViewHolderType

    init {
        type = ContactViewHolderType.BUSINESS_SELECTABLE_CONTACT_VIEW_HOLDER
    }
}
