package app.cart.graphql

import cart.CartAccessError
import json.stream.l_2

object ResultStatusMapper : (l_2) -> CartAccessOperation.ShareAddAccessInstance {

    override fun invoke(reader: l_2): CartAccessOperation.ShareAddAccessInstance {
        val path = CartAccessOperation.ShareAddAccessInstance.RESPONSE_FIELDS[0]
        val __typename = reader.c(path)!!
        // A label that matches no CartAccessError maps to UNKNOWN__, and an absent Error field
        // stays null.
        val error = reader.c(CartAccessOperation.ShareAddAccessInstance.RESPONSE_FIELDS[1])?.let{ label -> CartAccessError.values().find { it.label == label} ?: CartAccessError.UNKNOWN__}
        return CartAccessOperation.ShareAddAccessInstance(__typename, error)
    }
}
