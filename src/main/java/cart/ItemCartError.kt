/*
 * Lists failures for an item-in-cart operation, including ItemNotFound, each with its wire string.
 */
package cart

import com.apollographql.apollo.api.EnumValue

enum class ItemCartError(override val rawValue: String) : EnumValue {
    WRONGCARTID("WrongCartId"),
    CARTNOTFOUND("CartNotFound"),
    ITEMNOTFOUND("ItemNotFound"),
    UNAUTHORIZED("Unauthorized"),
    UNKNOWN__("UNKNOWN__");
}
