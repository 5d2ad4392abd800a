package columntypes

import com.apollographql.apollo.api.ScalarType
// Scalar types with their type names and the Kotlin class names they map to.
enum class FieldType : ScalarType {
    ID {
        override fun className(): String {
            return "kotlin.String"
        }
        override fun typeName(): String {
            return "ID"
        }
    },
    /**
     * UNIXTIME maps to kotlin.Any, not a numeric class, so its values stay untyped.
     */
    UNIXTIME {
        override fun className(): String {
            return "kotlin.Any"
        }
        override fun typeName(): String {
            return "UnixTime"
        }
    },
}
