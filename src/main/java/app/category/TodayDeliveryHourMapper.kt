/*
 * Reads one list element as a nested object through a new FragmentedMediaReader, created for each
 * element, to give an ElasticCategoryArticlePreviewFragment.Availability.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader
object TodayDeliveryHourMapper : Function1<ResponseReader.ListItemReader, ElasticCategoryArticlePreviewFragment.Availability> {
  override fun invoke(reader: ResponseReader.ListItemReader):
      ElasticCategoryArticlePreviewFragment.Availability = reader.readObject(FragmentedMediaReader())
}
