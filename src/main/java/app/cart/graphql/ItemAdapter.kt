/*
 * Reads GetCartByQrQuery.PublicQueryField and hands its nested node to ItemMapAdapter.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import cart.DeviceError

/**
 * Error maps to the matching DeviceError's ordinal plus one, or to UNKNOWN__'s when no raw value
 * matches. A null Error or node stays null.
 */
val ItemAdapter: (ResponseReader) -> GetCartByQrQuery.PublicQueryField = { reader ->
    val fields = GetCartByQrQuery.PublicQueryField.FIELDS
    GetCartByQrQuery.PublicQueryField(
        reader.readString(fields[0])!!,
        reader.readString(fields[1])?.let { rawValue ->
            (DeviceError.values().firstOrNull { it.rawValue == rawValue } ?: DeviceError.UNKNOWN__).ordinal + 1
        },
        reader.readObject(fields[2], ItemMapAdapter)
    )
}
