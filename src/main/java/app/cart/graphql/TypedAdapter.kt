/*
 * Reads CreateCartMutation.DeviceMutation and hands its optional body to EntryAdapter, which goes
 * on through TypedDataAdapter to CartAdapter.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import cart.DeviceError

/**
 * Error becomes the matching DeviceError's ordinal plus one, falling back to UNKNOWN__'s ordinal
 * for unmatched strings.
 */
val TypedAdapter: (ResponseReader) -> CreateCartMutation.DeviceMutation = { reader ->
    val fields = CreateCartMutation.DeviceMutation.FIELDS
    CreateCartMutation.DeviceMutation(
        reader.readString(fields[0])!!,
        reader.readString(fields[1])?.let { rawValue ->
            (DeviceError.values().firstOrNull { it.rawValue == rawValue } ?: DeviceError.UNKNOWN__).ordinal + 1
        },
        reader.readObject(fields[2], EntryAdapter)
    )
}
