/*
 * Lists view holder kinds, with a single constant for the vertical contact row.
 */
package app.contacts.viewholder

enum class ViewHolderType {
    CONTACT_VERTICAL_VIEW_HOLDER
}
