/*
 * Lists failures for a cart id lookup, each mapped to its wire string.
 */
package cart

import com.apollographql.apollo.api.EnumValue

enum class CartIdError(override val rawValue: String) : EnumValue {
    NOTFOUND("NotFound"),
    WRONGCARTID("WrongCartId"),
    UNKNOWN__("UNKNOWN__");
}
