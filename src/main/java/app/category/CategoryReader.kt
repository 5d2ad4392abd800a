/*
 * Reads an ElasticArticleFragment.Price: first its type name from Price.FIELDS, then its elastic
 * price fragment from Fragments.FIELDS[0] through AppMenuItemReader, which hands the reader to
 * ElasticPriceFragment.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader
object CategoryReader : Function1<ResponseReader, ElasticArticleFragment.Price> {
  public override fun invoke(reader: ResponseReader): ElasticArticleFragment.Price {
    val __typename = reader.readString(ElasticArticleFragment.Price.FIELDS[0])!!
    val elasticPrice =
        reader.readFragment(ElasticArticleFragment.Price.Fragments.FIELDS[0], AppMenuItemReader)!!
    val fragments = ElasticArticleFragment.Price.Fragments(elasticPrice)
    return ElasticArticleFragment.Price(__typename, fragments)
  }
}
