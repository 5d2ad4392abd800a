package app.category

import com.apollographql.apollo.api.internal.ResponseReader
/**
 * Wraps ElasticPriceFragment.fromReader as a function value for passing as a reader.
 */
object DelegateToCollectionReader : Function1<ResponseReader, ElasticPriceFragment> {
  override fun invoke(reader: ResponseReader) = ElasticPriceFragment.invoke(reader)
}
