/*
 * Reads an ElasticCategoryArticlePreviewFragment.UniqueAttributeValue in two steps, type name and
 * then attribute value fragment, and wraps the fragment before building the value. MediaReader
 * lets list readers call this mapper.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader
object MediaMapper : Function1<ResponseReader, ElasticCategoryArticlePreviewFragment.UniqueAttributeValue> {
  public override fun invoke(reader: ResponseReader):
      ElasticCategoryArticlePreviewFragment.UniqueAttributeValue {
    val __typename =
        reader.readString(ElasticCategoryArticlePreviewFragment.UniqueAttributeValue.FIELDS[0])!!
    // The fragment uses Fragments.FIELDS[0], not UniqueAttributeValue.FIELDS. If
    // FragmentReader yields null, !! throws and the value is lost.
    val attributeValueFragment =
        reader.readFragment(ElasticCategoryArticlePreviewFragment.UniqueAttributeValue.Fragments.FIELDS[0],
            FragmentReader)!!
    // Fragments holds only the one fragment, so the wrapper is built straight from it.
    val fragments = ElasticCategoryArticlePreviewFragment.UniqueAttributeValue.Fragments(attributeValueFragment)
    return ElasticCategoryArticlePreviewFragment.UniqueAttributeValue(__typename, fragments)
  }
}
