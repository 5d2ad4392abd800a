package app.cart.graphql

import cart.CartIdError

/**
 * Only __typename is required. An unrecognised error string becomes CartIdError.UNKNOWN__ instead
 * of failing.
 */
val TypedItemDataAdapter: (s3.l_2) -> SetSelectedEvreVelMutation.DeviceMutationNode = { reader ->
    val fields = SetSelectedEvreVelMutation.DeviceMutationNode.FIELDS
    SetSelectedEvreVelMutation.DeviceMutationNode(
        reader.c(fields[0])!!,
        reader.c(fields[1])?.let { rawValue ->
            CartIdError.values().firstOrNull { it.rawValue == rawValue } ?: CartIdError.UNKNOWN__
        }
    )
}
