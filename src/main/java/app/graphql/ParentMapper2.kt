package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads __typename and the page-info object in FIELDS order. The !! makes both required, so a null
 * in the response throws.
 */
object ParentMapper2 : (ResponseReader) -> PagedArticlesByCategoryKeyQuery.PagedArticleByCategoryKey {

        override fun invoke(reader: ResponseReader) : PagedArticlesByCategoryKeyQuery.PagedArticleByCategoryKey {
            return PagedArticlesByCategoryKeyQuery.PagedArticleByCategoryKey(reader.readString(PagedArticlesByCategoryKeyQuery.PagedArticleByCategoryKey.FIELDS[0])!!,
                reader.readObject(PagedArticlesByCategoryKeyQuery.PagedArticleByCategoryKey.FIELDS[1], PagedArticlePageInfoMapper)!!)
        }

    }
