package app.evrevel.viewholders

/**
 * Has a single constant, so every value of this type means the horizontal holder.
 */
enum class SharedCartHorizontalViewHolderType{
    SHARED_CART_HORIZONTAL_VIEW_HOLDER
}
