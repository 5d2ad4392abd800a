package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import cart.DeviceError as ResultStatus

/**
 * Same shape as CancelShareRightsDeviceMutationMapper but for DownloadPdfQuery. A null first field throws at !!, and the
 * nested object is read through ReferenceMapper.
 */
object CartFragmentMapper : (ResponseReader) -> DownloadPdfQuery.DeviceQueryWrapper {

    override fun invoke(responseReader: ResponseReader): DownloadPdfQuery.DeviceQueryWrapper {
        return responseReader.run {
            DownloadPdfQuery.DeviceQueryWrapper(
                readString(DownloadPdfQuery.DeviceQueryWrapper.RESPONSE_FIELDS[0])!!,
                // Raw values the enum does not know fall back to UNKNOWN__
                readString(DownloadPdfQuery.DeviceQueryWrapper.RESPONSE_FIELDS[1])?.let { value ->
                    (ResultStatus.values().find { it.rawValue == value } ?: ResultStatus.UNKNOWN__).ordinal + 1
                } ?: 0,
                readObject(DownloadPdfQuery.DeviceQueryWrapper.RESPONSE_FIELDS[2], ReferenceMapper)
            )
        }
    }
}
