/*
 * Builds a DeviceQuery by reading its type name and its list of device carts, reading each entry
 * through DeviceCartItemMapper.
 */
package app.cart

import com.apollographql.apollo.api.internal.ResponseReader

object DeviceQueryMapper : Function1<ResponseReader, GetCartsFragment.DeviceQuery> {
  override fun invoke(reader: ResponseReader): GetCartsFragment.DeviceQuery {
    // fields[0] is __typename and fields[1] is GetDeviceCarts, and a missing value for either
    // throws through !!.
    val _typename = reader.readString(GetCartsFragment.DeviceQuery.fields[0])!!
    // Each list item is read by DeviceCartItemMapper; null items are rejected
    val deviceCarts = reader.readList(GetCartsFragment.DeviceQuery.fields[1], DeviceCartItemMapper)!!
      .map { it!! }

    return GetCartsFragment.DeviceQuery(
      __typename = _typename,
      getDeviceCarts = deviceCarts
    )
  }
}
