package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import cart.DeviceError as ResultStatus

/**
 * Builds one DeviceMutationWrapper per reader: a null first field throws at !!, while a missing status
 * is 0 (none) rather than UNKNOWN__'s number.
 */
object CancelShareRightsDeviceMutationMapper : (ResponseReader) -> CancelShareRightsForMutation.DeviceMutationWrapper {

    override fun invoke(responseReader: ResponseReader): CancelShareRightsForMutation.DeviceMutationWrapper {
        return responseReader.run {
            CancelShareRightsForMutation.DeviceMutationWrapper(
                readString(CancelShareRightsForMutation.DeviceMutationWrapper.RESPONSE_FIELDS[0])!!,
                // Raw values the enum does not know fall back to UNKNOWN__
                readString(CancelShareRightsForMutation.DeviceMutationWrapper.RESPONSE_FIELDS[1])?.let { value ->
                    (ResultStatus.values().find { it.rawValue == value } ?: ResultStatus.UNKNOWN__).ordinal + 1
                } ?: 0,
                readObject(CancelShareRightsForMutation.DeviceMutationWrapper.RESPONSE_FIELDS[2], AccessRightMapper)
            )
        }
    }
}
