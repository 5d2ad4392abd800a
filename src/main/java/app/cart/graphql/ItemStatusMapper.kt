package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import cart.CartRightsError

internal class ItemStatusMapper : Function1<ResponseReader, DownloadPdfQuery.GetCartField> {
    override fun invoke(reader: ResponseReader): DownloadPdfQuery.GetCartField {
        val typename: String = reader.readString(DownloadPdfQuery.GetCartField.FIELDS[0])!!

        val statusCartItem = reader.readString(DownloadPdfQuery.GetCartField.FIELDS[1])
        // Unrecognised status labels become UNKNOWN__ instead of failing, and a null status stays
        // null. cartField may also be null.
        return DownloadPdfQuery.GetCartField(
                __typename = typename,
                statusCartItem = statusCartItem?.let { CartRightsError.values().find { o -> o.label == it }
                        ?: CartRightsError.UNKNOWN__ },
                cartField = reader.readObject(DownloadPdfQuery.GetCartField.FIELDS[2], CartItemsMapper())
        )
    }
}
