package app.evrevel.viewholders

/**
 * It has a single entry, so only one kind is distinguished.
 */
enum class SharedCartViewHolderType {
    SHARED_CART_VIEW_HOLDER
}
