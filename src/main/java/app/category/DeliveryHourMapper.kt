/*
 * Builds an ElasticCategoryArticlePreviewFragment.Category from a response object by reading its
 * __typename, then its categoryTreeFragment through ResultMapper.instance. If either value is
 * missing, the !! checks throw.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader
object DeliveryHourMapper : Function1<ResponseReader, ElasticCategoryArticlePreviewFragment.Category> {
  override fun invoke(reader: ResponseReader): ElasticCategoryArticlePreviewFragment.Category =
      ElasticCategoryArticlePreviewFragment.Category(__typename =
      reader.readString(ElasticCategoryArticlePreviewFragment.Category.FIELDS[0])!!,fragments =
      ElasticCategoryArticlePreviewFragment.Category.Fragments(categoryTreeFragment =
      reader.readFragment(ElasticCategoryArticlePreviewFragment.Category.Fragments.FIELDS[0],
      ResultMapper.instance)!!))
}
