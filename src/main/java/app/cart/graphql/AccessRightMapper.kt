package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import cart.AccessRightError

object AccessRightMapper : (ResponseReader) -> CartOperation.DeviceQueryWrapper {

    override fun invoke(responseReader: ResponseReader): CartOperation.DeviceQueryWrapper {
        return responseReader.run {
            // The second field is matched on label, not rawValue: unmatched strings become
            // UNKNOWN__ and null stays null. A null first field throws.
            CartOperation.DeviceQueryWrapper(
                readString(CartOperation.DeviceQueryWrapper.FIELDS[0])!!,
                readString(CartOperation.DeviceQueryWrapper.FIELDS[1])?.let { value ->
                    AccessRightError.values().find { it.label == value } ?: AccessRightError.UNKNOWN__
                }
            )
        }
    }
}
