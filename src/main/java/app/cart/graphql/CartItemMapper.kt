package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal class CartItemMapper : Function1<ResponseReader, GetCartsQuery.DeviceQuery> {
    override fun invoke(reader: ResponseReader): GetCartsQuery.DeviceQuery {
        val typename: String = reader.readString(GetCartsQuery.DeviceQuery.FIELDS2[0])!!

        // Each list element goes through CartEntryMapper. A missing list throws, while an empty
        // one yields no entries.
        val deviceQueryFragments = GetCartsQuery.DeviceQuery.DeviceQueryFragments(
                cartEntries = reader.readFragment(GetCartsQuery.DeviceQuery.DeviceQueryFragments.FIELDS[0], CartEntryMapper())!!
        )
        return GetCartsQuery.DeviceQuery(
                __typename = typename,
                deviceQueryFragments = deviceQueryFragments
        )
    }
}
