package app.offers

import app.offers.GetMainVirtualArticlesQuery.PagedUserVirtualArticle

object PagedUserVirtualArticleReader2 : (s3.l_2) -> PagedUserVirtualArticle {

  override fun invoke(reader: s3.l_2): PagedUserVirtualArticle {
    val fields = PagedUserVirtualArticle.FIELDS
    val typename = reader.c(fields[0])!!
    val pageInfo = reader.h(fields[1], PageInfoReader)!!

    // A null list or a null element throws. An empty list gives empty edges.
    val edges = reader.g(fields[2]) {
      it.b(EdgeReader)
    }!!.map { it!! }

    return PagedUserVirtualArticle(typename, pageInfo, edges)
  }

}
