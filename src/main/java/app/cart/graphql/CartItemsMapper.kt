package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal class CartItemsMapper : Function1<ResponseReader, DownloadPdfQuery.CartField> {
    override fun invoke(reader: ResponseReader): DownloadPdfQuery.CartField {
        val typename: String = reader.readString(DownloadPdfQuery.CartField.FIELDS[0])!!

        // download is required, so an absent value throws at the !! and no partial CartField is
        // returned.
        return DownloadPdfQuery.CartField(
                __typename = typename,
                download = reader.readObject(DownloadPdfQuery.CartField.FIELDS[1], CustomScalarMapper())!!
        )
    }
}
