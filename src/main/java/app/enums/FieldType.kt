/*
 * Maps two GraphQL custom scalars for Apollo: ID becomes kotlin.String, and UnixTime is left
 * untyped as kotlin.Any.
 */
package app.enums

import com.apollographql.apollo.api.ScalarType
enum class FieldType: ScalarType {
    ID {
        override fun className(): String {
            return "kotlin.String"
        }

        override fun typeName(): String {
            return "ID"
        }
    },
    UNIXTIME {
        override fun className(): String {
            return "kotlin.Any"
        }

        override fun typeName(): String {
            return "UnixTime"
        }
    }
}
