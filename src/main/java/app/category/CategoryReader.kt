package app.category

import json.stream.l_2

object CategoryReader : Function1<l_2, ElasticArticleFragment.Price> {
  public override fun invoke(reader: l_2): ElasticArticleFragment.Price {
    // Yields a Price. Both __typename and the ElasticPrice fragment are required, and !! throws if
    // either is null.
    val __typename = reader.c(ElasticArticleFragment.Price.fields[0])!!
    val elasticPrice =
        reader.a(ElasticArticleFragment.Price.PriceFragments.fields[0], ElasticPriceMapper)!!
    val fragments = ElasticArticleFragment.Price.PriceFragments(elasticPrice)
    return ElasticArticleFragment.Price(__typename, fragments)
  }
}
