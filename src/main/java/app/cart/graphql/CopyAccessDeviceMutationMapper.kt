/*
 * Reads a CopyAccessMutation.DeviceMutation by field position: a required typename, an optional
 * Error enum kept as an Int code, and an optional nested object read by ResultStatusMapper.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import cart.DeviceError as CartAccessError

object CopyAccessDeviceMutationMapper : Function1<ResponseReader, CopyAccessMutation.DeviceMutation> {
    /**
     * The code is the matched constant's ordinal plus one, so the first constant gives 1; an
     * absent Error stays null.
     */
    override fun invoke(reader: ResponseReader) = CopyAccessMutation.DeviceMutation(
            reader.readString(CopyAccessMutation.DeviceMutation.RESPONSE_FIELDS[0])!!,
            // Raw values unknown to the enum fall back to its last constant
            reader.readString(CopyAccessMutation.DeviceMutation.RESPONSE_FIELDS[1])?.let { raw -> (CartAccessError.values().firstOrNull { it.rawValue == raw } ?: CartAccessError.values().last()).ordinal + 1 },
            reader.readObject(CopyAccessMutation.DeviceMutation.RESPONSE_FIELDS[2], ResultStatusMapper))
}
