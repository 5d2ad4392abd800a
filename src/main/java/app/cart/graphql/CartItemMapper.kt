package app.cart.graphql

internal class CartItemMapper : Function1<s3.l_2, GetCartsQuery.DeviceQuery> {
    override fun invoke(reader: s3.l_2): GetCartsQuery.DeviceQuery {
        val typename: String = reader.c(GetCartsQuery.DeviceQuery.FIELDS2[0])!!

        // Each list element goes through CartEntryMapper. A missing list throws, while an empty
        // one yields no entries.
        val deviceQueryFragments = GetCartsQuery.DeviceQuery.DeviceQueryFragments(
                cartEntries = reader.a(GetCartsQuery.DeviceQuery.DeviceQueryFragments.FIELDS[0], CartEntryMapper())!!
        )
        return GetCartsQuery.DeviceQuery(
                __typename = typename,
                deviceQueryFragments = deviceQueryFragments
        )
    }
}
