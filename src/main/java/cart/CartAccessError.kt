/*
 * Names the ways a cart access can fail, each constant keeping its GraphQL wire string.
 */
package cart

import com.apollographql.apollo.api.EnumValue

enum class CartAccessError(override val rawValue: String) : EnumValue {
    CARTNOTFOUND("CartNotFound"),
    WRONGCARTID("WrongCartId"),
    UNAUTHORIZED("Unauthorized"),
    UNKNOWN__("UNKNOWN__");
}
