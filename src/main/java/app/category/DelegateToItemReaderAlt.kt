package app.category

import json.stream.l_2

/**
 * Same delegation as DelegateToItemReader, also ending in ElasticMediaFragment.fromReader.
 */
object DelegateToItemReaderAlt : Function1<l_2, ElasticMediaFragment> {
  override fun invoke(reader: l_2) = ElasticMediaFragment.fromReader(reader)
}
