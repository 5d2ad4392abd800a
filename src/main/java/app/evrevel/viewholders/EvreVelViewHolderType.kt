package app.evrevel.viewholders

/**
 * It has a single entry, so only one kind is distinguished.
 */
enum class EvreVelViewHolderType {
    SHARED_CART_VIEW_HOLDER
}
