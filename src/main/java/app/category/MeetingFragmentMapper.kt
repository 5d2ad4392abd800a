/*
 * Adapts TranslatedNameFragment.parse to a function value taking a ResponseReader, for passing to
 * readFragment calls.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader
object MeetingFragmentMapper : Function1<ResponseReader, TranslatedNameFragment> {
  override fun invoke(reader: ResponseReader): TranslatedNameFragment {
    return TranslatedNameFragment.parse(reader)
  }
}
