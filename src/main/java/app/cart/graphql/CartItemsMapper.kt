/*
 * Reads a DownloadPdfQuery.CartField from its two response fields in order. The type name and the
 * export value, which CustomScalarMapper parses, are both asserted non-null.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal class CartItemsMapper : Function1<ResponseReader, DownloadPdfQuery.CartField> {
    override fun invoke(reader: ResponseReader): DownloadPdfQuery.CartField {
        val typename: String = reader.readString(DownloadPdfQuery.CartField.RESPONSE_FIELDS[0])!!

        return DownloadPdfQuery.CartField(
                typename = typename,
                export = reader.readObject(DownloadPdfQuery.CartField.RESPONSE_FIELDS[1], CustomScalarMapper())!!
        )
    }
}
