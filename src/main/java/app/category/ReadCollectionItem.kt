package app.category

import fragment.CollectionFragment.CategoryFragment
import json.stream.l_2

/**
 * Builds a CategoryFragment from an l_2.a_2 by passing it ItemFragmentMapper.
 */
object ReadCollectionItem : Function1<l_2.a_2, CategoryFragment> {
  override fun invoke(reader: l_2.a_2): CategoryFragment = reader.b(ItemFragmentMapper)
}
