/*
 * GraphQL enum of notification reasons. rawValue returns the constructor string, which matches the
 * name for all nine constants, so renaming a constant alone leaves its wire value unchanged.
 */
package app.api.graphql

import com.apollographql.apollo.api.EnumValue

enum class NotificationReason(val value: String) : EnumValue {
    COMPANY_PROFILE_CHANGE("COMPANY_PROFILE_CHANGE"),
    USER_PROFILE_CHANGE("USER_PROFILE_CHANGE"),
    BONUS_PROGRAM("BONUS_PROGRAM"),
    CIP("CIP"),
    VOUCHERS("VOUCHERS"),
    CREDIT_SYSTEM("CREDIT_SYSTEM"),
    NO_REASON("NO_REASON"),
    CLICK_AND_COLLECT("CLICK_AND_COLLECT"),
    UNKNOWN__("UNKNOWN__");

    override val rawValue: String get() = value
}
