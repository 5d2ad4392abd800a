/*
 * Reads a DownloadPdfQuery.GetCartField in response-field order: the required type name, then an
 * optional status string, then the optional cart through CartItemsMapper.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import cart.CartRightsError

internal class ItemStatusMapper : Function1<ResponseReader, DownloadPdfQuery.GetCartField> {
    override fun invoke(reader: ResponseReader): DownloadPdfQuery.GetCartField {
        val typename: String = reader.readString(DownloadPdfQuery.GetCartField.RESPONSE_FIELDS[0])!!

        val statusCartItem = reader.readString(DownloadPdfQuery.GetCartField.RESPONSE_FIELDS[1])
        // The status string becomes a CartRightsError by matching rawValue. It becomes UNKNOWN__
        // when nothing matches and stays null when the field is absent.
        return DownloadPdfQuery.GetCartField(
                typename = typename,
                errors = statusCartItem?.let { CartRightsError.values().find { o -> o.rawValue == it }
                        ?: CartRightsError.UNKNOWN__ },
                cart = reader.readObject(DownloadPdfQuery.GetCartField.RESPONSE_FIELDS[2], CartItemsMapper())
        )
    }
}
