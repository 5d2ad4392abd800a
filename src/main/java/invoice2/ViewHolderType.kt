/*
 * Names the kinds of view holder; it has one constant, for invoice item rows.
 */
package invoice2

enum class ViewHolderType {
    INVOICE_ITEM_VIEW_HOLDER
}
