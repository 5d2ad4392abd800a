package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The page-info readers of the two article-count queries, which their readers name and no file
 * held (written from them): the count is required, as the documents declare it.
 */
object PagedArticlePageInfoMapper : (ResponseReader) -> GetArticleCountQuery.ArticleCountPageInfo {
    override fun invoke(reader: ResponseReader) = GetArticleCountQuery.ArticleCountPageInfo(
        reader.readString(GetArticleCountQuery.ArticleCountPageInfo.FIELDS[0])!!,
        reader.readInt(GetArticleCountQuery.ArticleCountPageInfo.FIELDS[1])!!
    )
}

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
