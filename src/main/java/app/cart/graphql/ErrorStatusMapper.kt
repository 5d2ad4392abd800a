package app.cart.graphql

import cart.ShoppingCartError
import json.stream.l_2

object ErrorStatusMapper : (l_2) -> ShoppingCartOperation.DeviceMutation {

    override fun invoke(reader: l_2): ShoppingCartOperation.DeviceMutation {
        val path = ShoppingCartOperation.DeviceMutation.FIELDS[0]
        val __typename = reader.c(path)!!
        // An unrecognised Error label becomes UNKNOWN__ instead of failing; only a missing Error
        // field leaves error null.
        val error = reader.c(ShoppingCartOperation.DeviceMutation.FIELDS[1])?.let{ label -> ShoppingCartError.values().find { it.label == label} ?: ShoppingCartError.UNKNOWN__}
        return ShoppingCartOperation.DeviceMutation(__typename, error)
    }
}
