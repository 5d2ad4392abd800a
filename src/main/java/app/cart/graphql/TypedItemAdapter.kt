/*
 * Reads SetSelectedEvreVelMutation.DeviceMutationField and hands its optional nested node to
 * TypedItemDataAdapter.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import cart.DeviceError

/**
 * Error is stored as the matching DeviceError's ordinal plus one, so the second constant gives 2.
 * An unmatched string uses UNKNOWN__, and null stays null.
 */
val TypedItemAdapter: (ResponseReader) -> SetSelectedEvreVelMutation.DeviceMutationField = { reader ->
    val fields = SetSelectedEvreVelMutation.DeviceMutationField.FIELDS
    SetSelectedEvreVelMutation.DeviceMutationField(
        reader.readString(fields[0])!!,
        reader.readString(fields[1])?.let { rawValue ->
            (DeviceError.values().firstOrNull { it.rawValue == rawValue } ?: DeviceError.UNKNOWN__).ordinal + 1
        },
        reader.readObject(fields[2], TypedItemDataAdapter)
    )
}
