/*
 * GraphQL enum of invoice statuses; each constant's rawValue equals its name, UNKNOWN__ included.
 */
package app.api.graphql

import com.apollographql.apollo.api.EnumValue

enum class InvoiceStatus(val value: String) : EnumValue {
    EXPIRED("EXPIRED"),
    NORMAL("NORMAL"),
    UNPAID("UNPAID"),
    UNKNOWN__("UNKNOWN__");

    override val rawValue: String get() = value
}
