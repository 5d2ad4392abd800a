/*
 * Enumerates view holder kinds; the only constant is SHARED_CART_ITEM_VIEW_HOLDER.
 */
package app.evrevel.viewholders

enum class ViewHolderType {
    SHARED_CART_ITEM_VIEW_HOLDER,
}
