package app.category

import json.stream.l_2

object CategoryMapper : Function1<l_2, ElasticArticleFragment.UniqueAttributeValue> {
  public override fun invoke(reader: l_2): ElasticArticleFragment.UniqueAttributeValue
      {
    val __typename =
        reader.c(ElasticArticleFragment.UniqueAttributeValue.fields[0])!!
    // The fragment comes from UniqueAttributeValueFragments.fields[0] through
    // AttributeValueFragmentMapper. A null result throws via !!, failing the whole value.
    val attributeValueFragment =
        reader.a(ElasticArticleFragment.UniqueAttributeValue.UniqueAttributeValueFragments.fields[0],
            AttributeValueFragmentMapper)!!
    val fragments = ElasticArticleFragment.UniqueAttributeValue.UniqueAttributeValueFragments(attributeValueFragment)
    return ElasticArticleFragment.UniqueAttributeValue(__typename, fragments)
  }
}
