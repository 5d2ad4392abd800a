package app.cart.graphql

import app.cart.EvreVelFragment

object DeviceTokenReader : Function1<s3.l_2, Any?> {
  /**
   * Delegates entirely to EvreVelFragment.mapper and returns its result untyped.
   */
  override operator fun invoke(reader: s3.l_2): Any? = EvreVelFragment.mapper.read(reader)
}
