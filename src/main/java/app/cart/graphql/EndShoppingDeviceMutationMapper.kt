/*
 * Reads an EndShoppingMutation.DeviceMutationField by field position: a required typename, an
 * optional Error enum kept as an Int code, and an optional nested object read by
 * ErrorStatusMapper.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import cart.DeviceError as CartAccessError

object EndShoppingDeviceMutationMapper : Function1<ResponseReader, EndShoppingMutation.DeviceMutationField> {
    /**
     * The !! makes a missing typename throw; the code is the matched constant's ordinal plus one.
     */
    override fun invoke(reader: ResponseReader) = EndShoppingMutation.DeviceMutationField(
            reader.readString(EndShoppingMutation.DeviceMutationField.FIELDS[0])!!,
            // Raw values unknown to the enum fall back to its last constant
            reader.readString(EndShoppingMutation.DeviceMutationField.FIELDS[1])?.let { raw -> (CartAccessError.values().firstOrNull { it.rawValue == raw } ?: CartAccessError.values().last()).ordinal + 1 },
            reader.readObject(EndShoppingMutation.DeviceMutationField.FIELDS[2], ErrorStatusMapper))
}
