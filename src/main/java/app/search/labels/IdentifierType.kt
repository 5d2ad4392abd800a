package app.search.labels

import com.apollographql.apollo.api.ScalarType
enum class IdentifierType : ScalarType {
    ID {
        override fun h(): String = "ID"

        override fun l(): String = "kotlin.String"
    },
    PUBLICTOKEN {
        // The label is "PublicToken", not the constant's name, so it cannot be derived from name.
        override fun h(): String = "PublicToken"

        override fun l(): String = "kotlin.Any"
    }
}
