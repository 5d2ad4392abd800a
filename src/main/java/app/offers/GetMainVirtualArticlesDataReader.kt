package app.offers

class GetMainVirtualArticlesDataReader : s3.k_2<GetMainVirtualArticlesQuery.Data> {

  /**
   * A missing pagedUserVirtualArticle throws from !! instead of producing a Data.
   */
  override fun a(reader: s3.l_2): GetMainVirtualArticlesQuery.Data {
    val pagedUserVirtualArticle =
        reader.h(GetMainVirtualArticlesQuery.Data.FIELDS[0], PagedUserVirtualArticleReader2)!!

    return GetMainVirtualArticlesQuery.Data(pagedUserVirtualArticle)
  }

}
