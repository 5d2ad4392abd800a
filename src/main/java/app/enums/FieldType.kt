package app.enums

import com.apollographql.apollo.api.ScalarType
/**
 * Each constant supplies its own fixed pair of strings through these overrides.
 */
enum class FieldType: ScalarType {
    ID {
        override fun l(): String {
            return "kotlin.String"
        }

        override fun h(): String {
            return "ID"
        }
    },
    UNIXTIME {
        override fun l(): String {
            return "kotlin.Any"
        }

        override fun h(): String {
            return "UnixTime"
        }
    }
}
