/*
 * Stores a view holder type that is fixed at construction and defaults to the selectable business
 * contact type.
 */
package business.ui

import business.contact.viewholders.BusinessViewHolderType as ContactViewHolderType

class ContactViewHolder(
    viewHolderType: ContactViewHolderType = ContactViewHolderType.BUSINESS_SELECTABLE_CONTACT_VIEW_HOLDER
) {
    val type: ContactViewHolderType

    init {
        type = viewHolderType
    }
}
