package app.category

import fragment.CollectionFragment.CategoryFragment
import com.apollographql.apollo.api.internal.ResponseReader
/**
 * Builds a CategoryFragment from an ResponseReader.ListItemReader by passing it ItemFragmentMapper.
 */
object ReadCollectionItem : Function1<ResponseReader.ListItemReader, CategoryFragment> {
  override fun invoke(reader: ResponseReader.ListItemReader): CategoryFragment = reader.readObject(ItemFragmentMapper)
}
