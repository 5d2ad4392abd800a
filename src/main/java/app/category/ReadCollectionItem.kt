package app.category

import com.apollographql.apollo.api.internal.ResponseReader
/**
 * Builds a PersonDetailFragment.Category from an ResponseReader.ListItemReader by passing it ItemFragmentMapper.
 */
object ReadCollectionItem : Function1<ResponseReader.ListItemReader, PersonDetailFragment.Category> {
  override fun invoke(reader: ResponseReader.ListItemReader): PersonDetailFragment.Category = reader.readObject(ItemFragmentMapper)
}
