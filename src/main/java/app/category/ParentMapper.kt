package app.category

import json.stream.l_2

object ParentMapper : Function1<l_2, ElasticArticleFragment.MediaList> {
  public override fun invoke(reader: l_2): ElasticArticleFragment.MediaList {
    val __typename = reader.c(ElasticArticleFragment.MediaList.fields[0])!!
    // The fragment uses MediaListFragments.fields[0], not MediaList.fields. A null result throws
    // via !!.
    val mediaListFragment =
        reader.a(ElasticArticleFragment.MediaList.MediaListFragments.fields[0], MediaListFragmentMapper)!!
    val fragments = ElasticArticleFragment.MediaList.MediaListFragments(mediaListFragment)
    return ElasticArticleFragment.MediaList(__typename, fragments)
  }
}
