/*
 * Reads StartShoppingMutation.DeviceMutation for that mutation's response mapper.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import cart.DeviceError

/**
 * The Error string becomes the ordinal plus one of the DeviceError whose rawValue matches, so the
 * first constant gives 1. An unmatched string uses UNKNOWN__, and null stays null.
 */
val DeviceMutationAdapter: (ResponseReader) -> StartShoppingMutation.DeviceMutation = { reader ->
    val fields = StartShoppingMutation.DeviceMutation.FIELDS
    StartShoppingMutation.DeviceMutation(
        reader.readString(fields[0])!!,
        reader.readString(fields[1])?.let { rawValue ->
            (DeviceError.values().firstOrNull { it.rawValue == rawValue } ?: DeviceError.UNKNOWN__).ordinal + 1
        },
        reader.readObject(fields[2], ::EnumResultMapper)
    )
}
