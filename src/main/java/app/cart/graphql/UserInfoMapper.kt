/*
 * Maps a response object to a DeviceLinkedShoppingCard. __typename is required and throws through
 * !! when absent, while the bonus card number may be null.
 */
package app.cart.graphql

import cards.DeviceLinkedShoppingCard
import com.apollographql.apollo.api.internal.ResponseReader
object UserInfoMapper : (ResponseReader) -> DeviceLinkedShoppingCard {

    override fun invoke(reader: ResponseReader): DeviceLinkedShoppingCard {
        val path = DeviceLinkedShoppingCard.RESPONSE_FIELDS[0]
        val __typename = reader.readString(path)!!
        val bonusCardNumber = reader.readString(DeviceLinkedShoppingCard.RESPONSE_FIELDS[1])
        return DeviceLinkedShoppingCard(__typename, bonusCardNumber)
    }
}
