/*
 * Lists cart lookup failures, each constant paired with its GraphQL wire string.
 */
package cart

import com.apollographql.apollo.api.EnumValue

enum class CartLookupError(override val rawValue: String) : EnumValue {
    NOTFOUND("NotFound"),
    WRONGCARTID("WrongCartId"),
    UNKNOWN__("UNKNOWN__");
}
