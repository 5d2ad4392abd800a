/*
 * Exposes MediaFragment's companion reader as a function value that can be passed to readFragment.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader
object MediaFragmentMapper : Function1<ResponseReader, MediaFragment> {
  override fun invoke(reader: ResponseReader): MediaFragment {
    return MediaFragment.invoke(reader)
  }
}
