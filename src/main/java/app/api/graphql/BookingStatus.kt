/*
 * GraphQL enum of booking statuses whose rawValue is the constructor string, which equals each
 * constant's name.
 */
package app.api.graphql

import com.apollographql.apollo.api.EnumValue

enum class BookingStatus(val value: String) : EnumValue {
    PENDING("PENDING"),
    CONFIRMED("CONFIRMED"),
    REFUSED("REFUSED"),
    UNKNOWN__("UNKNOWN__");

    override val rawValue: String get() = value
}
