package app.category

import com.apollographql.apollo.api.internal.ResponseReader
object ItemReader : Function1<ResponseReader.ListItemReader, PersonDetailFragment.Business> {
  /**
   * Adapts ItemMapper to an ResponseReader.ListItemReader reader by delegating through b.
   */
  public override fun invoke(reader: ResponseReader.ListItemReader): PersonDetailFragment.Business =
      reader.readObject(ItemMapper)
}
