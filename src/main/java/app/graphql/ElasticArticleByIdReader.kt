package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ElasticArticleByIdReader : (ResponseReader) -> RelatedArticlesQuery.ElasticArticleById {
  override fun invoke(reader: ResponseReader): RelatedArticlesQuery.ElasticArticleById {
    val fields = RelatedArticlesQuery.ElasticArticleById.FIELDS
    val __typename = reader.readString(fields[0])!!
    // A null list or item throws, as in the lists mapped with it!! elsewhere.
    val fragments = reader.readList(fields[1]) { item -> item.readObject(AutomaticRelativeArticleAdapter) }!!.map { it!! }


    return RelatedArticlesQuery.ElasticArticleById(__typename, fragments)
  }
}
