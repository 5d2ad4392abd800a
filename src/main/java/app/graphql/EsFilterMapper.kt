/*
 * Maps one list item by reading it as an object and building a
 * GetArticlesWithCategoryByIdsQuery.ElasticArticleNode from that object's reader.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object EsFilterMapper : Function1<ResponseReader.ListItemReader, GetArticlesWithCategoryByIdsQuery.ElasticArticleNode?> {

    override operator fun invoke(reader: ResponseReader.ListItemReader): GetArticlesWithCategoryByIdsQuery.ElasticArticleNode? =
        reader.readObject { GetArticlesWithCategoryByIdsQuery.ElasticArticleNode(it) }
}
