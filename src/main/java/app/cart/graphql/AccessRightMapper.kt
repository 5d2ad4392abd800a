/*
 * Turns one response object into CancelShareRightsForMutation's DeviceMutationField. The first
 * string is required, and the second becomes an AccessRightError, with unmatched strings mapped to
 * UNKNOWN__ and a null value left null.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import cart.AccessRightError

object AccessRightMapper : (ResponseReader) -> CancelShareRightsForMutation.DeviceMutationField {

    override fun invoke(responseReader: ResponseReader): CancelShareRightsForMutation.DeviceMutationField {
        return responseReader.run {
            // A null first field throws at !!. Only the error field may be absent.
            CancelShareRightsForMutation.DeviceMutationField(
                readString(CancelShareRightsForMutation.DeviceMutationField.RESPONSE_FIELDS[0])!!,
                readString(CancelShareRightsForMutation.DeviceMutationField.RESPONSE_FIELDS[1])?.let { value ->
                    AccessRightError.values().find { it.rawValue == value } ?: AccessRightError.UNKNOWN__
                }
            )
        }
    }
}
