/*
 * Adapts ElasticMediaFragment.read into a Function1 usable wherever a reader function is expected.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader
object DelegateToItemReader : Function1<ResponseReader, ElasticMediaFragment> {
  override fun invoke(reader: ResponseReader) = ElasticMediaFragment.read(reader)
}
