/*
 * Lists cart shopping failures, including AlreadyShopping, each keeping the string sent over
 * GraphQL.
 */
package cart

import com.apollographql.apollo.api.EnumValue

enum class CartShoppingError(override val rawValue: String) : EnumValue {
    CARTNOTFOUND("CartNotFound"),
    WRONGCARTID("WrongCartId"),
    ALREADYSHOPPING("AlreadyShopping"),
    UNAUTHORIZED("Unauthorized"),
    UNKNOWN__("UNKNOWN__");
}
