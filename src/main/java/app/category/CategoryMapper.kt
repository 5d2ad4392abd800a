package app.category

import com.apollographql.apollo.api.internal.ResponseReader
object CategoryMapper : Function1<ResponseReader, ElasticArticleFragment.UniqueAttributeValue> {
  public override fun invoke(reader: ResponseReader): ElasticArticleFragment.UniqueAttributeValue
      {
    val __typename =
        reader.readString(ElasticArticleFragment.UniqueAttributeValue.fields[0])!!
    // The fragment comes from UniqueAttributeValueFragments.fields[0] through
    // AttributeValueFragmentMapper. A null result throws via !!, failing the whole value.
    val attributeValueFragment =
        reader.readFragment(ElasticArticleFragment.UniqueAttributeValue.UniqueAttributeValueFragments.fields[0],
            AttributeValueFragmentMapper)!!
    val fragments = ElasticArticleFragment.UniqueAttributeValue.UniqueAttributeValueFragments(attributeValueFragment)
    return ElasticArticleFragment.UniqueAttributeValue(__typename, fragments)
  }
}
