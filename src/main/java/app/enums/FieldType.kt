package app.enums

import q3.q_2

/**
 * Each constant supplies its own fixed pair of strings through these overrides.
 */
enum class FieldType: q_2 {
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
