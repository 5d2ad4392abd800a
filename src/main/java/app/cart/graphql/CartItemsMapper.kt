package app.cart.graphql

internal class CartItemsMapper : Function1<s3.l_2, DownloadPdfQuery.CartField> {
    override fun invoke(reader: s3.l_2): DownloadPdfQuery.CartField {
        val typename: String = reader.c(DownloadPdfQuery.CartField.FIELDS[0])!!

        // download is required, so an absent value throws at the !! and no partial CartField is
        // returned.
        return DownloadPdfQuery.CartField(
                __typename = typename,
                download = reader.h(DownloadPdfQuery.CartField.FIELDS[1], CustomScalarMapper())!!
        )
    }
}
