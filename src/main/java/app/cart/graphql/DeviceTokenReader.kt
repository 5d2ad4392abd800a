package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.cart.EvreVelFragment

object DeviceTokenReader : Function1<ResponseReader, Any?> {
  /**
   * Delegates entirely to EvreVelFragment.mapper and returns its result untyped.
   */
  override operator fun invoke(reader: ResponseReader): Any? = EvreVelFragment(reader)
}
