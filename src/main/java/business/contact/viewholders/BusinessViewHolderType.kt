/*
 * Lists the view holder kinds; only the selectable business contact kind exists.
 */
package business.contact.viewholders

enum class BusinessViewHolderType {BUSINESS_SELECTABLE_CONTACT_VIEW_HOLDER}
