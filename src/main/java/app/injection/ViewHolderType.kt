/*
 * Lists view holder kinds, of which INVOICE_VIEW_HOLDER is the only one.
 */
package app.injection

enum class ViewHolderType {
    INVOICE_VIEW_HOLDER
}
