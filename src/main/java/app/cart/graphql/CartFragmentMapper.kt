package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import type.ResultStatus

/**
 * Same shape as CartMapper2 but for DownloadPdfQuery. A null first field throws at !!, and the
 * nested object is read through ReferenceMapper.
 */
object CartFragmentMapper : (ResponseReader) -> DownloadPdfQuery.DeviceQueryField {

    override fun invoke(responseReader: ResponseReader): DownloadPdfQuery.DeviceQueryField {
        return responseReader.run {
            DownloadPdfQuery.DeviceQueryField(
                readString(DownloadPdfQuery.DeviceQueryField.FIELDS[0])!!,
                // Raw values the enum does not know fall back to UNKNOWN__
                readString(DownloadPdfQuery.DeviceQueryField.FIELDS[1])?.let { value ->
                    ResultStatus.values().find { it.rawValue == value } ?: ResultStatus.UNKNOWN__
                },
                readObject(DownloadPdfQuery.DeviceQueryField.FIELDS[2], ReferenceMapper)
            )
        }
    }
}
