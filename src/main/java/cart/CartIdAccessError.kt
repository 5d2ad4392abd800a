/*
 * Lists cart-id access failures, using NotFound where other cart enums use CartNotFound.
 */
package cart

import com.apollographql.apollo.api.EnumValue

enum class CartIdAccessError(override val rawValue: String) : EnumValue {
    NOTFOUND("NotFound"),
    WRONGCARTID("WrongCartId"),
    UNAUTHORIZED("Unauthorized"),
    UNKNOWN__("UNKNOWN__");
}
