package app.share

import com.apollographql.apollo.api.ScalarType

/**
 * Each constant returns a fixed name from typeName() and a Kotlin type name from className().
 */
enum class IdentifierType : ScalarType {
    ID {
        public override fun typeName(): String = "ID"

        public override fun className(): String = "kotlin.String"
    },
    PUBLICTOKEN {
        public override fun typeName(): String = "PublicToken"

        public override fun className(): String = "kotlin.Any"
    };
}
