package app.cart.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a cart's PDF export: its typename and the document, a PdfStream scalar (written from its
 * caller, CartItemsMapper).
 */
internal class CustomScalarMapper : Function1<ResponseReader, DownloadPdfQuery.ExportField> {
    override fun invoke(reader: ResponseReader): DownloadPdfQuery.ExportField = DownloadPdfQuery.ExportField(
        reader.readString(DownloadPdfQuery.ExportField.RESPONSE_FIELDS[0])!!,
        reader.readCustomType<Any>(DownloadPdfQuery.ExportField.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
    )
}
