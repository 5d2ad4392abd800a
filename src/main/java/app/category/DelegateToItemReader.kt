package app.category

import json.stream.l_2

/**
 * Wraps ElasticMediaFragment.fromReader as a function value for passing as a reader.
 */
object DelegateToItemReader : Function1<l_2, ElasticMediaFragment> {
  override fun invoke(reader: l_2) = ElasticMediaFragment.fromReader(reader)
}
