package app.cart.graphql

import cards.DeviceLinkedShoppingCard
import json.stream.l_2

object UserInfoMapper : (l_2) -> DeviceLinkedShoppingCard {

    override fun invoke(reader: l_2): DeviceLinkedShoppingCard {
        val path = DeviceLinkedShoppingCard.RESPONSE_FIELDS[0]
        val __typename = reader.c(path)!!
        // The card number may be absent. Only __typename is required and asserted non-null.
        val bonusCardNumber = reader.c(DeviceLinkedShoppingCard.RESPONSE_FIELDS[1])
        return DeviceLinkedShoppingCard(__typename, bonusCardNumber)
    }
}
