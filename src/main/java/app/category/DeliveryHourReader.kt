/*
 * Reads one list element as a nested object and passes it to DeliveryHourMapper, which builds a
 * Category.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader
object DeliveryHourReader : Function1<ResponseReader.ListItemReader, ElasticCategoryArticlePreviewFragment.Category> {
  override fun invoke(reader: ResponseReader.ListItemReader):
      ElasticCategoryArticlePreviewFragment.Category = reader.readObject(DeliveryHourMapper)
}
