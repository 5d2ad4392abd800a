package app.cart.graphql

import cards.Changed
import cart.DeviceError
import com.apollographql.apollo.api.internal.ResponseReader
object ErrorResultMapper : (ResponseReader) -> Changed {

    override fun invoke(reader: ResponseReader): Changed {
        val path = Changed.RESPONSE_FIELDS[0]
        val __typename = reader.readString(path)!!
        // A label that matches no DeviceError maps to UNKNOWN__, and an absent Error
        // field stays null.
        val error = reader.readString(Changed.RESPONSE_FIELDS[1])?.let{ label -> DeviceError.values().find { it.rawValue == label} ?: DeviceError.UNKNOWN__}
        val deviceLinkedShoppingCard = reader.readObject(Changed.RESPONSE_FIELDS[2], UserInfoMapper)
        return Changed(__typename, error, deviceLinkedShoppingCard)
    }
}
