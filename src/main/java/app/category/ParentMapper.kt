/*
 * Reads an ElasticArticleFragment.MediaList: its type name from MediaList.FIELDS[0], then its
 * media list fragment through DelegateToItemReader, which it wraps in Fragments. It has the same
 * shape as CategoryMapper and MediaMapper and differs only in the target type and the fragment
 * reader.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader
object ParentMapper : Function1<ResponseReader, ElasticArticleFragment.MediaList> {
  public override fun invoke(reader: ResponseReader): ElasticArticleFragment.MediaList {
    val __typename = reader.readString(ElasticArticleFragment.MediaList.FIELDS[0])!!
    // The fragment uses Fragments.FIELDS[0], not MediaList.FIELDS. A null result throws
    // via !!.
    val mediaListFragment =
        reader.readFragment(ElasticArticleFragment.MediaList.Fragments.FIELDS[0], DelegateToItemReader)!!
    val fragments = ElasticArticleFragment.MediaList.Fragments(mediaListFragment)
    return ElasticArticleFragment.MediaList(__typename, fragments)
  }
}
