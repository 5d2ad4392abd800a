package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import cart.DeviceError as ResultStatus

/**
 * Builds one DeviceQueryField per reader: a null first field throws at !!, while a missing status
 * stays null rather than becoming UNKNOWN__.
 */
object CartMapper2 : (ResponseReader) -> CancelShareRightsForMutation.DeviceMutationWrapper {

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
