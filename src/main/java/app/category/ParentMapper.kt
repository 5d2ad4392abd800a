package app.category

import com.apollographql.apollo.api.internal.ResponseReader
object ParentMapper : Function1<ResponseReader, ElasticArticleFragment.MediaList> {
  public override fun invoke(reader: ResponseReader): ElasticArticleFragment.MediaList {
    val __typename = reader.readString(ElasticArticleFragment.MediaList.fields[0])!!
    // The fragment uses MediaListFragments.fields[0], not MediaList.fields. A null result throws
    // via !!.
    val mediaListFragment =
        reader.readFragment(ElasticArticleFragment.MediaList.MediaListFragments.fields[0], MediaListFragmentMapper)!!
    val fragments = ElasticArticleFragment.MediaList.MediaListFragments(mediaListFragment)
    return ElasticArticleFragment.MediaList(__typename, fragments)
  }
}
