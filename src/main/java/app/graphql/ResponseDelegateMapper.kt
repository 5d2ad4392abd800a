/*
 * Hands the reader to TranslatedNameFragment.parse and returns that result typed as Any.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.category.TranslatedNameFragment

object ResponseDelegateMapper : Function1<ResponseReader, Any> {
  override fun invoke(reader: ResponseReader): Any = TranslatedNameFragment.parse(reader)
}
