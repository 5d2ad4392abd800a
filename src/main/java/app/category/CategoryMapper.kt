package app.category

import com.apollographql.apollo.api.internal.ResponseReader
object CategoryMapper : Function1<ResponseReader, ElasticArticleFragment.UniqueAttributeValue> {
  public override fun invoke(reader: ResponseReader): ElasticArticleFragment.UniqueAttributeValue
      {
    val __typename =
        reader.readString(ElasticArticleFragment.UniqueAttributeValue.FIELDS[0])!!
    // The fragment comes from Fragments.FIELDS[0] through
    // FragmentReader. A null result throws via !!, failing the whole value.
    val attributeValueFragment =
        reader.readFragment(ElasticArticleFragment.UniqueAttributeValue.Fragments.FIELDS[0],
            FragmentReader)!!
    val fragments = ElasticArticleFragment.UniqueAttributeValue.Fragments(attributeValueFragment)
    return ElasticArticleFragment.UniqueAttributeValue(__typename, fragments)
  }
}
