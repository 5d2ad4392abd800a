package app.cart

import com.apollographql.apollo.api.internal.ResponseReader

object EvreVelFragmentMapper : Function1<ResponseReader, EvreVelFragment> {
  /**
   * Adapts EvreVelFragment.mapper to the Function1 form that reader.a takes.
   */
  override fun invoke(reader: ResponseReader): EvreVelFragment = EvreVelFragment(reader)
}
