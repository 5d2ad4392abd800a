package cart

import com.apollographql.apollo.api.EnumValue

/**
 * USERNOTFOUND is what sets this set apart from CartError.
 */
enum class UserCartError(override val rawValue: String) : EnumValue {
    WRONGCARTID("WrongCartId"),
    CARTNOTFOUND("CartNotFound"),
    UNAUTHORIZED("Unauthorized"),
    USERNOTFOUND("UserNotFound"),
    UNKNOWN__("UNKNOWN__");
}
