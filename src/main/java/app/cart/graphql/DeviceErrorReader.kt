/*
 * Turns one GetCart object of a GraphQL response into GetCartDetailQuery.GetCart, reading
 * __typename, an optional CartRightsError and the cart by position in GetCart.fields.
 */
package app.cart.graphql

import com.apollographql.apollo.api.ResponseField
import cart.CartRightsError
import com.apollographql.apollo.api.internal.ResponseReader as JsonReader2

object DeviceErrorReader : (JsonReader2) -> GetCartDetailQuery.GetCart {
    override fun invoke(reader: JsonReader2): GetCartDetailQuery.GetCart {
        // The !! throws if __typename is missing.
        val __typename = reader.readString(GetCartDetailQuery.GetCart.fields!!.get(0))!!

        // A null string leaves error null. A string that matches no rawValue becomes UNKNOWN__
        // rather than failing.
        val error = reader.readString(GetCartDetailQuery.GetCart.fields!!.get(1))?.let {
            var enumValue: CartRightsError? = null
            for (enum in CartRightsError.values()) {
                if (enum.rawValue == it) {
                    enumValue = enum
                    break
                }
            }
            enumValue ?: CartRightsError.UNKNOWN__
        }

        // The cart object itself is built by CartMapper.
        val cart = reader.readObject(GetCartDetailQuery.GetCart.fields!!.get(2), CartMapper)

        return GetCartDetailQuery.GetCart(__typename, error, cart)
    }
}
