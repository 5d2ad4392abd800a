package app.device2

import q3.q_2

/**
 * Each constant pairs a name from h with a fully qualified Kotlin type name from l.
 */
enum class ParamType : q_2 {
    ID {
        override fun h(): String {
            return "ID"
        }
        override fun l(): String {
            return "kotlin.String"
        }
    }, TSDATE {
        override fun h(): String {
            return "TsDate"
        }
        override fun l(): String {
            return "kotlin.Any"
        }
    }
}
