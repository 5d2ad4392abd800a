/*
 * Holds the single authorization failure code and its wire string.
 */
package cart

import com.apollographql.apollo.api.EnumValue

enum class UnauthorizedError(override val rawValue: String) : EnumValue {
    UNAUTHORIZED("Unauthorized"),
    UNKNOWN__("UNKNOWN__");
}
