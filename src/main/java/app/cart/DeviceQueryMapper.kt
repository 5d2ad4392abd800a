package app.cart

object DeviceQueryMapper : Function1<s3.l_2, GetCartsFragment.DeviceQuery> {
  override fun invoke(reader: s3.l_2): GetCartsFragment.DeviceQuery {
    // A missing __typename throws NullPointerException rather than yielding a partial DeviceQuery.
    val _typename = reader.c(GetCartsFragment.DeviceQuery.fields[0])!!
    // Each list item is read by DeviceCartItemMapper; null items are rejected
    val deviceCarts = reader.g(GetCartsFragment.DeviceQuery.fields[1], DeviceCartItemMapper)!!
      .map { it!! }

    return GetCartsFragment.DeviceQuery(
      __typename = _typename,
      getDeviceCarts = deviceCarts
    )
  }
}
