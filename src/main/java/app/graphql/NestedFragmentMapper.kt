package app.graphql

import app.graphql.fragment.NestedFragment
import com.apollographql.apollo.api.internal.ResponseReader

object NestedFragmentMapper : Function1<ResponseReader, NestedFragment> {
  /**
   * All parsing is left to NestedFragment.FACTORY.
   */
  override fun invoke(reader: ResponseReader): NestedFragment = NestedFragment.FACTORY.read(reader)
}
