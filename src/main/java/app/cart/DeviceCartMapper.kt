/*
 * Builds a GetDeviceCart by reading its type name, then reading the shared cart fragment wrapped
 * in Fragments.
 */
package app.cart

import com.apollographql.apollo.api.internal.ResponseReader

object DeviceCartMapper : Function1<ResponseReader, GetCartsFragment.GetDeviceCart> {
  override fun invoke(reader: ResponseReader): GetCartsFragment.GetDeviceCart {
    // If the type name is missing, the !! throws instead of passing null on.
    val _typename = reader.readString(GetCartsFragment.GetDeviceCart.fields[0])!!
    // The shared cart fragment is read through the Fragments field
    val fragments = reader.readFragment(GetCartsFragment.GetDeviceCart.Fragments.fields[0], EvreVelFragmentMapper)!!
      .let { GetCartsFragment.GetDeviceCart.Fragments(it) }

    return GetCartsFragment.GetDeviceCart(
      __typename = _typename,
      fragments = fragments
    )
  }
}
