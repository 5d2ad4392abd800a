/*
 * Adapts TranslatedNameFragment.parse into a Function1 usable wherever a reader function is
 * expected.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader
object DelegateToTypeReader : Function1<ResponseReader, TranslatedNameFragment> {
  override fun invoke(reader: ResponseReader) = TranslatedNameFragment.parse(reader)
}
