/*
 * Maps two GraphQL custom scalars to Kotlin class names for Apollo: ID maps to kotlin.String and
 * TsDate maps to kotlin.Any.
 */
package app.device2

import com.apollographql.apollo.api.ScalarType
enum class ParamType : ScalarType {
    ID {
        override fun typeName(): String {
            return "ID"
        }
        override fun className(): String {
            return "kotlin.String"
        }
    }, TSDATE {
        override fun typeName(): String {
            return "TsDate"
        }
        override fun className(): String {
            return "kotlin.Any"
        }
    }
}
