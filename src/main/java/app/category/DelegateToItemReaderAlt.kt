/*
 * Wraps ElasticMediaFragment.read as a Function1 value, for passing where reader functions are
 * expected.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader
object DelegateToItemReaderAlt : Function1<ResponseReader, ElasticMediaFragment> {
  override fun invoke(reader: ResponseReader) = ElasticMediaFragment.read(reader)
}
