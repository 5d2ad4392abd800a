/*
 * Builds an ArticlesByIdsQuery.ElasticArticleNode from its typename string and a Fragments holder
 * whose preview is read with ArticlePreviewFragmentReader; both reads are force-unwrapped, so a
 * null from either throws NullPointerException.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ElasticArticleAttributeReader : Function1<ResponseReader, ArticlesByIdsQuery.ElasticArticleNode> {
    override fun invoke(reader: ResponseReader): ArticlesByIdsQuery.ElasticArticleNode {
        return ArticlesByIdsQuery.ElasticArticleNode(
            reader.readString(ArticlesByIdsQuery.ElasticArticleNode.RESPONSE_FIELDS[0])!!,
            ArticlesByIdsQuery.ElasticArticleNode.Fragments(
                reader.readFragment(ArticlesByIdsQuery.ElasticArticleNode.Fragments.RESPONSE_FIELDS[0], ArticlePreviewFragmentReader)!!
            )
        )
    }
}
