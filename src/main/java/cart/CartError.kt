/*
 * Names general cart failure codes, each constant holding the GraphQL string it is sent as.
 */
package cart

import com.apollographql.apollo.api.EnumValue

enum class CartError(override val rawValue: String) : EnumValue {
    WRONGCARTID("WrongCartId"),
    CARTNOTFOUND("CartNotFound"),
    UNAUTHORIZED("Unauthorized"),
    UNKNOWN__("UNKNOWN__");
}
