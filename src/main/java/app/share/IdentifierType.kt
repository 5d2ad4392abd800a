package app.share

import com.apollographql.apollo.api.ScalarType

/**
 * Each constant returns a fixed name from h() and a Kotlin type name from l().
 */
enum class IdentifierType : ScalarType {
    ID {
        public override fun h(): String = "ID"

        public override fun l(): String = "kotlin.String"
    },
    PUBLICTOKEN {
        public override fun h(): String = "PublicToken"

        public override fun l(): String = "kotlin.Any"
    };
}
