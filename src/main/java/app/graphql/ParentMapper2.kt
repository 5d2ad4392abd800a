package app.graphql

/**
 * Reads __typename and the page-info object in FIELDS order. The !! makes both required, so a null
 * in the response throws.
 */
object ParentMapper2 : (s3.l_2) -> PagedArticlesByCategoryKeyQuery.PagedArticleByCategoryKey {

        override fun invoke(reader: s3.l_2) : PagedArticlesByCategoryKeyQuery.PagedArticleByCategoryKey {
            return PagedArticlesByCategoryKeyQuery.PagedArticleByCategoryKey(reader.c(PagedArticlesByCategoryKeyQuery.PagedArticleByCategoryKey.FIELDS[0])!!,
                reader.h(PagedArticlesByCategoryKeyQuery.PagedArticleByCategoryKey.FIELDS[1], PagedArticlePageInfoMapper)!!)
        }

    }
