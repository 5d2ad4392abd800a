/*
 * Reads DownloadPdfQuery's DeviceQueryField: a string, then a nested object parsed by a new
 * ItemStatusMapper. Both use !!, so a null in either field throws.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ReferenceMapper : (ResponseReader) -> DownloadPdfQuery.DeviceQueryField {

    override fun invoke(responseReader: ResponseReader): DownloadPdfQuery.DeviceQueryField {
        return responseReader.run {
            DownloadPdfQuery.DeviceQueryField(
                readString(DownloadPdfQuery.DeviceQueryField.RESPONSE_FIELDS[0])!!,
                readObject(DownloadPdfQuery.DeviceQueryField.RESPONSE_FIELDS[1], ItemStatusMapper())!!
            )
        }
    }
}
