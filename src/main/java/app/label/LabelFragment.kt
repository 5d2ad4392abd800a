/*
 * Holds a label's type name, type and PDF link as read from a GraphQL response.
 */
package app.label

import com.apollographql.apollo.api.ResponseField

data class LabelFragment(
    val __typename: String,
    val type: String,
    val pdfUrl: String
)  {
    companion object {
        /**
         * Each field is a required string; the response keys are capitalised, unlike the
         * properties.
         */
        @JvmField val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null)
            , ResponseField.forString("Type", "Type", null, false, null)
            , ResponseField.forString("PdfUrl", "PdfUrl", null, false, null))
    }
}
