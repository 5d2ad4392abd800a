/*
 * Adapts MediaFragment.invoke into a Function1 so it can be passed as a reader.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader
object DelegateToFragmentReader : Function1<ResponseReader, MediaFragment> {
  override fun invoke(reader: ResponseReader) = MediaFragment.invoke(reader)
}
