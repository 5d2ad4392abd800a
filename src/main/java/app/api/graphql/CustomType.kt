/*
 * Maps the schema's custom scalars to the Kotlin classes Apollo uses for them: typeName is the
 * scalar's name in the schema and className is the Kotlin type its values take.
 */
package app.api.graphql

import com.apollographql.apollo.api.ScalarType

enum class CustomType : ScalarType {
    /**
     * HexColor, PDFStream, PageSize and TsDate all map to kotlin.Any, so ID is the only scalar
     * here with a concrete type, String.
     */
    HEXCOLOR {
        override fun typeName(): String = "HexColor"
        override fun className(): String = "kotlin.Any"
    },
    ID {
        override fun typeName(): String = "ID"
        override fun className(): String = "kotlin.String"
    },
    PDFSTREAM {
        override fun typeName(): String = "PDFStream"
        override fun className(): String = "kotlin.Any"
    },
    PAGESIZE {
        override fun typeName(): String = "PageSize"
        override fun className(): String = "kotlin.Any"
    },
    TSDATE {
        override fun typeName(): String = "TsDate"
        override fun className(): String = "kotlin.Any"
    }
}
