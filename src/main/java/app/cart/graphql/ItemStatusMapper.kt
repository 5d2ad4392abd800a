package app.cart.graphql

import cart.CartRightsError

internal class ItemStatusMapper : Function1<s3.l_2, DownloadPdfQuery.GetCartField> {
    override fun invoke(reader: s3.l_2): DownloadPdfQuery.GetCartField {
        val typename: String = reader.c(DownloadPdfQuery.GetCartField.FIELDS[0])!!

        val statusCartItem = reader.c(DownloadPdfQuery.GetCartField.FIELDS[1])
        // Unrecognised status labels become UNKNOWN__ instead of failing, and a null status stays
        // null. cartField may also be null.
        return DownloadPdfQuery.GetCartField(
                __typename = typename,
                statusCartItem = statusCartItem?.let { CartRightsError.values().find { o -> o.label == it }
                        ?: CartRightsError.UNKNOWN__ },
                cartField = reader.h(DownloadPdfQuery.GetCartField.FIELDS[2], CartItemsMapper())
        )
    }
}
