package app.category

import json.stream.l_2

object MediaMapper : Function1<l_2, ElasticCategoryArticlePreviewFragment.UniqueAttributeValue> {
  public override fun invoke(reader: l_2):
      ElasticCategoryArticlePreviewFragment.UniqueAttributeValue {
    val __typename =
        reader.c(ElasticCategoryArticlePreviewFragment.UniqueAttributeValue.FIELDS[0])!!
    // The fragment uses Fragments.FIELDS[0], not UniqueAttributeValue.FIELDS. If
    // PreviewAttributeValueFragmentMapper yields null, !! throws and the value is lost.
    val attributeValueFragment =
        reader.a(ElasticCategoryArticlePreviewFragment.UniqueAttributeValue.Fragments.FIELDS[0],
            PreviewAttributeValueFragmentMapper)!!
    val fragments = ElasticCategoryArticlePreviewFragment.UniqueAttributeValue.Fragments(attributeValueFragment)
    return ElasticCategoryArticlePreviewFragment.UniqueAttributeValue(__typename, fragments)
  }
}
