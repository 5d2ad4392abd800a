package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ElasticArticleByIdReader : (ResponseReader) -> RelatedArticlesQuery.ElasticArticleById {
  override fun invoke(reader: ResponseReader): RelatedArticlesQuery.ElasticArticleById {
    val fields = RelatedArticlesQuery.ElasticArticleById.FIELDS
    val __typename = reader.readString(fields[0])!!
    // Only the list itself is checked for null. Its items are passed on unchecked, unlike the
    // lists mapped with it!! elsewhere.
    val fragments = reader.readList(fields[1], FragmentsReader)!!


    return RelatedArticlesQuery.ElasticArticleById(__typename, fragments)
  }
}
