package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import cart.CartRightsError

/**
 * Reads DownloadCsv's inner device query: the cart by its id, its errors and its CSV export
 * (written from its caller, DeviceQueryMapper; the export is SimpleObjectReader's).
 */
internal object DeviceQuery1Mapper : Function1<ResponseReader, DownloadCsvQuery.DeviceQuery1> {
    override fun invoke(reader: ResponseReader): DownloadCsvQuery.DeviceQuery1 = DownloadCsvQuery.DeviceQuery1(
        reader.readString(DownloadCsvQuery.DeviceQuery1.FIELDS[0])!!,
        reader.readObject(DownloadCsvQuery.DeviceQuery1.FIELDS[1]) { getCartReader: ResponseReader ->
            DownloadCsvQuery.GetCart(
                getCartReader.readString(DownloadCsvQuery.GetCart.FIELDS[0])!!,
                getCartReader.readString(DownloadCsvQuery.GetCart.FIELDS[1])?.let { raw ->
                    CartRightsError.values().find { it.rawValue == raw } ?: CartRightsError.UNKNOWN__
                },
                getCartReader.readObject(DownloadCsvQuery.GetCart.FIELDS[2]) { cartReader: ResponseReader ->
                    DownloadCsvQuery.Cart(
                        cartReader.readString(DownloadCsvQuery.Cart.FIELDS[0])!!,
                        cartReader.readObject(DownloadCsvQuery.Cart.FIELDS[1], SimpleObjectReader)!!
                    )
                }
            )
        }!!
    )
}
