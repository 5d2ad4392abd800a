/*
 * Reads SetSelectedEvreVelMutation.DeviceMutationNode, which has a required type name and an
 * optional CartIdError.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import cart.CartIdError

/**
 * This field keeps the CartIdError constant itself rather than an ordinal. An unmatched raw value
 * becomes UNKNOWN__, and null stays null.
 */
val TypedItemDataAdapter: (ResponseReader) -> SetSelectedEvreVelMutation.DeviceMutationNode = { reader ->
    val fields = SetSelectedEvreVelMutation.DeviceMutationNode.FIELDS
    SetSelectedEvreVelMutation.DeviceMutationNode(
        reader.readString(fields[0])!!,
        reader.readString(fields[1])?.let { rawValue ->
            CartIdError.values().firstOrNull { it.rawValue == rawValue } ?: CartIdError.UNKNOWN__
        }
    )
}
