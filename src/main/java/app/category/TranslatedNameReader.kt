package app.category

import com.apollographql.apollo.api.internal.ResponseReader
object TranslatedNameReader : Function1<ResponseReader.ListItemReader, CategoryTreeFragment.TranslatedName> {
  /**
   * Lets TranslatedNameMapper be passed where an ResponseReader.ListItemReader reader is expected, by delegating through
   * b.
   */
  public override fun invoke(reader: ResponseReader.ListItemReader): CategoryTreeFragment.TranslatedName =
      reader.readObject(TranslatedNameMapper)
}
