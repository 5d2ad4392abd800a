/*
 * Maps two GraphQL custom scalars, ID and PublicToken, to the Kotlin types Apollo uses for them:
 * String and Any.
 */
package app.search.labels

import com.apollographql.apollo.api.ScalarType
enum class IdentifierType : ScalarType {
    ID {
        override fun typeName(): String = "ID"

        override fun className(): String = "kotlin.String"
    },
    PUBLICTOKEN {
        override fun typeName(): String = "PublicToken"

        override fun className(): String = "kotlin.Any"
    }
}
