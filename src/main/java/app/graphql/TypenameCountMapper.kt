/*
 * Reads an ArticleCountPageInfo's typename and count from FIELDS by index. Both are required, so a
 * missing value throws instead of becoming null.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object TypenameCountMapper : Function1<ResponseReader, GetArticleCountQuery.ArticleCountPageInfo> {
  override fun invoke(reader: ResponseReader): GetArticleCountQuery.ArticleCountPageInfo {
    val __typename = reader.readString(GetArticleCountQuery.ArticleCountPageInfo.FIELDS[0])!!
    val count = reader.readInt(GetArticleCountQuery.ArticleCountPageInfo.FIELDS[1])!!
    return GetArticleCountQuery.ArticleCountPageInfo(__typename, count)
  }
}
