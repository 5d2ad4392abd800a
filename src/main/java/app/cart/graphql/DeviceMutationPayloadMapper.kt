/*
 * Reads the DeviceMutation level of a ChangeOwnership reply in FIELDS order: the required type
 * name, then Error, then the optional inner object through ChangeOwnerShipFieldMapper.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import cart.DeviceError as ErrorMutation

internal class DeviceMutationPayloadMapper : Function1<ResponseReader, ChangeOwnershipMutation.DeviceMutationField> {
    override fun invoke(reader: ResponseReader): ChangeOwnershipMutation.DeviceMutationField {
        val typename: String = reader.readString(ChangeOwnershipMutation.DeviceMutationField.FIELDS[0])!!

        val error = reader.readString(ChangeOwnershipMutation.DeviceMutationField.FIELDS[1])
        // Error becomes the matched DeviceError's ordinal plus one, so the first declared constant
        // gives 1. An unknown string uses UNKNOWN__, and an absent field gives null.
        return ChangeOwnershipMutation.DeviceMutationField(
                typename = typename,
                error = error?.let { (ErrorMutation.values().find { o -> o.rawValue == it } ?: ErrorMutation.UNKNOWN__).ordinal + 1 },
                deviceMutation = reader.readObject(ChangeOwnershipMutation.DeviceMutationField.FIELDS[2], ChangeOwnerShipFieldMapper())
        )
    }
}
