package app.category

import com.apollographql.apollo.api.internal.ResponseReader
object MediaReader : Function1<ResponseReader.ListItemReader,
    ElasticCategoryArticlePreviewFragment.UniqueAttributeValue> {
  /**
   * Adapts MediaMapper to an ResponseReader.ListItemReader reader by delegating through b.
   */
  public override fun invoke(reader: ResponseReader.ListItemReader): ElasticCategoryArticlePreviewFragment.UniqueAttributeValue =
      reader.readObject(MediaMapper)
}
