package app.cart

object DeviceCartItemMapper : Function1<s3.l_2.a_2,
    GetCartsFragment.GetDeviceCart> {
  override fun invoke(reader: s3.l_2.a_2): GetCartsFragment.GetDeviceCart {
    // Each list item is built by DeviceCartMapper through this item reader.
    return reader.b(DeviceCartMapper)
  }
}
