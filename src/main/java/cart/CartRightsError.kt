/*
 * Names the failures a cart-rights query can return, each with its wire string.
 */
package cart

import com.apollographql.apollo.api.EnumValue

enum class CartRightsError(override val rawValue: String) : EnumValue {
    UNAUTHORIZED("Unauthorized"),
    NOTFOUND("NotFound"),
    WRONGCARTID("WrongCartId"),
    UNKNOWN__("UNKNOWN__");
}
