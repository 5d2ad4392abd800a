package app.cart3

/**
 * The kinds of SharedCartHorizontalData, kept as their numbers: 1 the card that adds a list, 2 a list
 * (written from its callers: the class was missing).
 */
enum class SharedCartItemType {
    ADD_SHARED_CART,
    SHARED_CART;

    companion object {
        fun nameOf(type: Int): String = values()[type - 1].name
    }
}
