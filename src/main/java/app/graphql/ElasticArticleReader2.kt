package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads an [ArticlesQuery.Edge] from its __typename and its node object.
 */
object ElasticArticleReader2 : (ResponseReader) -> ArticlesQuery.Edge {
  override operator fun invoke(reader: ResponseReader): ArticlesQuery.Edge {
    // __typename is read first, then the node through CategoryMetadataFragmentReader. If either is
    // missing, it throws.
    val __typename = reader.readString(ArticlesQuery.Edge.RESPONSE_FIELDS[0])!!
    val n = reader.readObject<ArticlesQuery.Node>(ArticlesQuery.Edge.RESPONSE_FIELDS[1], CategoryMetadataFragmentReader)!!
    return ArticlesQuery.Edge(__typename, n)
  }
}
