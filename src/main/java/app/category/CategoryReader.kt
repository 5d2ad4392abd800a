package app.category

import com.apollographql.apollo.api.internal.ResponseReader
object CategoryReader : Function1<ResponseReader, ElasticArticleFragment.Price> {
  public override fun invoke(reader: ResponseReader): ElasticArticleFragment.Price {
    // Yields a Price. Both __typename and the ElasticPrice fragment are required, and !! throws if
    // either is null.
    val __typename = reader.readString(ElasticArticleFragment.Price.fields[0])!!
    val elasticPrice =
        reader.readFragment(ElasticArticleFragment.Price.PriceFragments.fields[0], ElasticPriceMapper)!!
    val fragments = ElasticArticleFragment.Price.PriceFragments(elasticPrice)
    return ElasticArticleFragment.Price(__typename, fragments)
  }
}
