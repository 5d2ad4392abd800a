package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Lets ElasticArticleAttributeReader be used for each element of a list.
 */
object ElasticArticleNodeItemReader : Function1<ResponseReader.ListItemReader, ArticlesByIdsQuery.ElasticArticleNode> {
    override fun invoke(reader: ResponseReader.ListItemReader): ArticlesByIdsQuery.ElasticArticleNode {
        return reader.readObject(ElasticArticleAttributeReader)
    }
}
