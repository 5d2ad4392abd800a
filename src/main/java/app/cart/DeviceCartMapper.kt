package app.cart

object DeviceCartMapper : Function1<s3.l_2, GetCartsFragment.GetDeviceCart> {
  override fun invoke(reader: s3.l_2): GetCartsFragment.GetDeviceCart {
    // Both reads use !!, so a null __typename or fragment fails the whole item with
    // NullPointerException.
    val _typename = reader.c(GetCartsFragment.GetDeviceCart.fields[0])!!
    // The shared cart fragment is read through the Fragments field
    val fragments = reader.a(GetCartsFragment.GetDeviceCart.Fragments.fields[0], EvreVelFragmentMapper)!!
      .let { GetCartsFragment.GetDeviceCart.Fragments(it) }

    return GetCartsFragment.GetDeviceCart(
      __typename = _typename,
      fragments = fragments
    )
  }
}
