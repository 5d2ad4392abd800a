package app.category

import json.stream.l_2

/**
 * Wraps ElasticPrice.fromReader as a function value for passing as a reader.
 */
object DelegateToCollectionReader : Function1<l_2, ElasticPrice> {
  override fun invoke(reader: l_2) = ElasticPrice.fromReader(reader)
}
