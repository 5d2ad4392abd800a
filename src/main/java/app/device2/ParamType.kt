package app.device2

import com.apollographql.apollo.api.ScalarType
/**
 * Each constant pairs a name from h with a fully qualified Kotlin type name from l.
 */
enum class ParamType : ScalarType {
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
