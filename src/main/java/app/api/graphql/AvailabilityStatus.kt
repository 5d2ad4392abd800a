/*
 * Mirrors a GraphQL availability enum, and each rawValue is the exact string exchanged with the
 * server; UNKNOWN__ follows Apollo's naming for values the client does not recognise.
 */
package app.api.graphql

import com.apollographql.apollo.api.EnumValue

enum class AvailabilityStatus(override val rawValue: String) : EnumValue {
        AVAILABLE("AVAILABLE"),

        TEMPORARILY_UNAVAILABLE("TEMPORARILY_UNAVAILABLE"),

        LONGTERM_UNAVAILABLE("LONGTERM_UNAVAILABLE"),

        ORDER("ORDER"),

        CLEARANCE_SALE ("CLEARANCE_SALE"),

        UNKNOWN__("UNKNOWN__")
        ;
}
