/*
 * Passes the reader straight to LastActivityFragment.invoke, so that parser can be handed around
 * as a function.
 */
package app.graphql

import app.category.LastActivityFragment
import com.apollographql.apollo.api.internal.ResponseReader

object NestedFragmentMapper : Function1<ResponseReader, LastActivityFragment> {
  override fun invoke(reader: ResponseReader): LastActivityFragment = LastActivityFragment.invoke(reader)
}
