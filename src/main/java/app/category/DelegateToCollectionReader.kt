package app.category

import com.apollographql.apollo.api.internal.ResponseReader
/**
 * Wraps ElasticPrice.fromReader as a function value for passing as a reader.
 */
object DelegateToCollectionReader : Function1<ResponseReader, ElasticPrice> {
  override fun invoke(reader: ResponseReader) = ElasticPrice.fromReader(reader)
}
