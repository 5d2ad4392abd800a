package app.cart.graphql

import cart.CartAccessError
import com.apollographql.apollo.api.internal.ResponseReader
object ResultStatusMapper : (ResponseReader) -> CartAccessOperation.ShareAddAccessInstance {

    override fun invoke(reader: ResponseReader): CartAccessOperation.ShareAddAccessInstance {
        val path = CartAccessOperation.ShareAddAccessInstance.RESPONSE_FIELDS[0]
        val __typename = reader.readString(path)!!
        // A label that matches no CartAccessError maps to UNKNOWN__, and an absent Error field
        // stays null.
        val error = reader.readString(CartAccessOperation.ShareAddAccessInstance.RESPONSE_FIELDS[1])?.let{ label -> CartAccessError.values().find { it.label == label} ?: CartAccessError.UNKNOWN__}
        return CartAccessOperation.ShareAddAccessInstance(__typename, error)
    }
}
