/*
 * Maps each GraphQL custom scalar name to the Kotlin class used for its values. Only ID maps to
 * kotlin.String; every other scalar here maps to kotlin.Any.
 */
package cart

import com.apollographql.apollo.api.ScalarType

enum class CustomType : ScalarType {
    CSVSTREAM {
        // typeName must match the schema's scalar name exactly, because it is the name the scalar
        // is sent under.
        override fun typeName(): String = "CsvStream"

        override fun className(): String = "kotlin.Any"
    },
    DEVICETOKEN {
        override fun typeName(): String = "DeviceToken"

        override fun className(): String = "kotlin.Any"
    },
    ID {
        override fun typeName(): String = "ID"

        // ID values are therefore plain strings, which is why the input classes pass String ids to
        // writeCustom.
        override fun className(): String = "kotlin.String"
    },
    PDFSTREAM {
        override fun typeName(): String = "PdfStream"

        override fun className(): String = "kotlin.Any"
    },
    PUBLICTOKEN {
        override fun typeName(): String = "PublicToken"

        override fun className(): String = "kotlin.Any"
    },
    UNIXTIME {
        override fun typeName(): String = "UnixTime"

        override fun className(): String = "kotlin.Any"
    };
}
