/*
 * Reads a GetCartsQuery.DeviceQuery: first the type name, then the fragment, which CartEntryMapper
 * parses. Both are asserted with !!, so a null for either throws a NullPointerException.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal class CartItemMapper : Function1<ResponseReader, GetCartsQuery.DeviceQuery> {
    override fun invoke(reader: ResponseReader): GetCartsQuery.DeviceQuery {
        val typename: String = reader.readString(GetCartsQuery.DeviceQuery.FIELDS[0])!!

        val deviceQueryFragments = GetCartsQuery.DeviceQuery.Fragments(
                getCartsFragment = reader.readFragment(GetCartsQuery.DeviceQuery.Fragments.FIELDS[0], CartEntryMapper())!!
        )
        return GetCartsQuery.DeviceQuery(
                typename = typename,
                fragments = deviceQueryFragments
        )
    }
}
