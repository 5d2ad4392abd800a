/*
 * Lists failures for a shopping-cart operation, including ShoppingNotStarted, each with its wire
 * string.
 */
package cart

import com.apollographql.apollo.api.EnumValue

enum class ShoppingCartError(override val rawValue: String) : EnumValue {
    CARTNOTFOUND("CartNotFound"),
    WRONGCARTID("WrongCartId"),
    SHOPPINGNOTSTARTED("ShoppingNotStarted"),
    UNAUTHORIZED("Unauthorized"),
    UNKNOWN__("UNKNOWN__");
}
