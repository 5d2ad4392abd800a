package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The page reader of CategoryArticleCountQuery, which its reader names and no file held (written
 * from it): the count is required, as the document declares it (GetArticleCountQuery's page info
 * is TypenameCountMapper's).
 */
object PagedElasticArticleByCategoryMapper : (ResponseReader) -> CategoryArticleCountQuery.PagedElasticArticleByCategory {
    override fun invoke(reader: ResponseReader) = CategoryArticleCountQuery.PagedElasticArticleByCategory(
        reader.readString(CategoryArticleCountQuery.PagedElasticArticleByCategory.FIELDS[0])!!,
        reader.readObject(CategoryArticleCountQuery.PagedElasticArticleByCategory.FIELDS[1]) { pageInfo ->
            CategoryArticleCountQuery.PageInfo(
                pageInfo.readString(CategoryArticleCountQuery.PageInfo.FIELDS[0])!!,
                pageInfo.readInt(CategoryArticleCountQuery.PageInfo.FIELDS[1])!!
            )
        }!!
    )
}
