package app.cart.graphql

import cards.Changed
import cart.LocationManagerError
import json.stream.l_2

object ErrorResultMapper : (l_2) -> Changed {

    override fun invoke(reader: l_2): Changed {
        val path = Changed.RESPONSE_FIELDS[0]
        val __typename = reader.c(path)!!
        // A label that matches no LocationManagerError maps to UNKNOWN__, and an absent Error
        // field stays null.
        val error = reader.c(Changed.RESPONSE_FIELDS[1])?.let{ label -> LocationManagerError.values().find { it.label == label} ?: LocationManagerError.UNKNOWN__}
        val deviceLinkedShoppingCard = reader.h(Changed.RESPONSE_FIELDS[2], UserInfoMapper)
        return Changed(__typename, error, deviceLinkedShoppingCard)
    }
}
