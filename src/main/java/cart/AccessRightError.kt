/*
 * Names the access-right failure codes a GraphQL response can report, each constant keeping its
 * wire string in rawValue.
 */
package cart

import com.apollographql.apollo.api.EnumValue

enum class AccessRightError(override val rawValue: String) : EnumValue {
    CARTNOTFOUND("CartNotFound"),
    WRONGCARTID("WrongCartId"),
    UNAUTHORIZED("Unauthorized"),
    RIGHTNOTFOUND("RightNotFound"),
    UNKNOWN__("UNKNOWN__");
}
