package app.evrevel.viewholders

/**
 * Has a single constant, so every value of this type means the horizontal holder.
 */
enum class SharedCartViewHolderType2{
    SHARED_CART_HORIZONTAL_VIEW_HOLDER
}
