/*
 * Passes the reader to TranslatedNameFragment.parse and returns its result, typed only as Any.
 */
package app.graphql

import app.category.TranslatedNameFragment
import com.apollographql.apollo.api.internal.ResponseReader

object MenuForwardingAdapter : Function1<ResponseReader, Any> {
  override fun invoke(reader: ResponseReader): Any {
    return TranslatedNameFragment.parse(reader)
  }
}
