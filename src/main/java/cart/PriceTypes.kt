package cart

import com.apollographql.apollo.api.EnumValue

/**
 * The price of a cart item (the schema's CartItem.PriceType; written from its callers, which keep it
 * as its number, 1 to 5, the last for a value that the app doesn't know).
 */
enum class CartItemPriceType(override val rawValue: String) : EnumValue {
    UNIT("Unit"),
    MUNIT("MUnit"),
    PACK("Pack"),
    PIECE("Piece"),
    UNKNOWN__("UNKNOWN__");
}

/**
 * The price types by their numbers, as the readers keep them.
 */
object PriceTypes {
    fun rawValue(type: Int): String = CartItemPriceType.values()[type - 1].rawValue

    fun name(type: Int): String = CartItemPriceType.values()[type - 1].name
}
