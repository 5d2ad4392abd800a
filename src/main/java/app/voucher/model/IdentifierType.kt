/*
 * Maps two GraphQL custom scalars to Kotlin types for Apollo: ID becomes kotlin.String, and
 * UnixTime stays kotlin.Any.
 */
package app.voucher.model

import com.apollographql.apollo.api.ScalarType

enum class IdentifierType : ScalarType {
    ID {
        override fun typeName(): String = "ID"
        override fun className(): String = "kotlin.String"
    },
    UNIXTIME {
        override fun typeName(): String = "UnixTime"
        override fun className(): String = "kotlin.Any"
    }
}
