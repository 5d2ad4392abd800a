/*
 * Builds a PagedUserVirtualArticle from its three fields in RESPONSE_FIELDS order, reading
 * pageInfo with CategoryRefAdapter and each edge with CategoriesDataAdapter; a null field or null
 * edge throws.
 */
package app.offers

import com.apollographql.apollo.api.internal.ResponseReader
object PagedUserVirtualArticleReader : (ResponseReader) -> MyOffersBannerQuery.PagedUserVirtualArticle {
    override fun invoke(reader: ResponseReader): MyOffersBannerQuery.PagedUserVirtualArticle {
        val fields = MyOffersBannerQuery.PagedUserVirtualArticle.RESPONSE_FIELDS
        val typename = reader.readString(fields[0])!!
        val pageInfo = reader.readObject(fields[1], CategoryRefAdapter)!!
        val edges = reader.readList(fields[2], CategoriesDataAdapter)!!
        return MyOffersBannerQuery.PagedUserVirtualArticle(
            typename,
            pageInfo,
            edges.map { it!! }
        )
    }
}
