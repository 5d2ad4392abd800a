package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import type.ResultStatus

/**
 * Builds one DeviceQueryField per reader: a null first field throws at !!, while a missing status
 * stays null rather than becoming UNKNOWN__.
 */
object CartMapper2 : (ResponseReader) -> CartOperation.DeviceQueryField {

    override fun invoke(responseReader: ResponseReader): CartOperation.DeviceQueryField {
        return responseReader.run {
            CartOperation.DeviceQueryField(
                readString(CartOperation.DeviceQueryField.FIELDS[0])!!,
                // Raw values the enum does not know fall back to UNKNOWN__
                readString(CartOperation.DeviceQueryField.FIELDS[1])?.let { value ->
                    ResultStatus.values().find { it.rawValue == value } ?: ResultStatus.UNKNOWN__
                },
                readObject(CartOperation.DeviceQueryField.FIELDS[2], AccessRightMapper)
            )
        }
    }
}
