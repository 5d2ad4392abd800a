/*
 * Builds a GetCartsFragment from a reader by taking entries 0, 1 and 2 of GetCartsFragment.fields
 * in that order. Entry 0 must be present, or the !! assertion throws.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.cart.DeviceQueryMapper
import app.cart.GetCartsFragment
import cart.DeviceError as ErrorMutation

internal class CartEntryMapper : Function1<ResponseReader, GetCartsFragment> {
    override fun invoke(reader: ResponseReader): GetCartsFragment {
        val idCart = reader.readString(GetCartsFragment.fields[0])!!

        val statusCart = reader.readString(GetCartsFragment.fields[1])
        // The status string becomes the matching DeviceError's ordinal plus one, so the first
        // declared constant gives 0 + 1 = 1. A string that matches nothing uses UNKNOWN__, and an
        // absent field gives a null error.
        return GetCartsFragment(
                __typename = idCart,
                error = statusCart?.let { (ErrorMutation.values().find { o -> o.rawValue == it } ?: ErrorMutation.UNKNOWN__).ordinal + 1 },
                deviceQuery = reader.readObject(GetCartsFragment.fields[2], DeviceQueryMapper)
        )
    }
}
