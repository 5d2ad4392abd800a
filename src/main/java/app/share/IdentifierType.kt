package app.share

/**
 * Each constant returns a fixed name from h() and a Kotlin type name from l().
 */
enum class IdentifierType : q3.q_2 {
    ID {
        public override fun h(): String = "ID"

        public override fun l(): String = "kotlin.String"
    },
    PUBLICTOKEN {
        public override fun h(): String = "PublicToken"

        public override fun l(): String = "kotlin.Any"
    };
}
