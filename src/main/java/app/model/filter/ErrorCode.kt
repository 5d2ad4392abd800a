/*
 * GraphQL enum of error codes; rawValue returns each constant's wire string.
 */
package app.model.filter

import com.apollographql.apollo.api.EnumValue

enum class ErrorCode(val value: String) : EnumValue {
    INVOICENOTFOUND("InvoiceNotFound"),
    UNKNOWN__("UNKNOWN__");

    override val rawValue: String
        get() = value
}
