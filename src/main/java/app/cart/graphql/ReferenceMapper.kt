package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Both fields are required: a null string or a missing nested object throws at !!.
 */
object ReferenceMapper : (ResponseReader) -> DownloadPdfQuery.DeviceQueryWrapper {

    override fun invoke(responseReader: ResponseReader): DownloadPdfQuery.DeviceQueryWrapper {
        return responseReader.run {
            DownloadPdfQuery.DeviceQueryWrapper(
                readString(DownloadPdfQuery.DeviceQueryWrapper.FIELDS[0])!!,
                readObject(DownloadPdfQuery.DeviceQueryWrapper.FIELDS[1], ItemStatusMapper)!!
            )
        }
    }
}
