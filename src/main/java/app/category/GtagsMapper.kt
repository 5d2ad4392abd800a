package app.category

import com.apollographql.apollo.api.internal.ResponseReader

object GtagsMapper : Function1<ResponseReader.ListItemReader, ElasticCategoryArticlePreviewFragment.UniqueAttributeValue> {
  override fun invoke(reader: ResponseReader.ListItemReader):
      ElasticCategoryArticlePreviewFragment.UniqueAttributeValue = reader.readObject(MediaMapper)
}
