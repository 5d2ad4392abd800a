/*
 * Decodes a Payload by reading __typename, then the ArticleLabels list item by item through
 * ArticleLabelReader; a null list or null entry throws a NullPointerException.
 */
package article.labels

import article.labels.ArticleLabelsQuery.Payload
import com.apollographql.apollo.api.internal.ResponseReader
object PayloadMapper : Function1<ResponseReader, Payload> {
   override fun invoke(reader: ResponseReader): Payload {
      val fields = Payload.FIELDS
      val typename = reader.readString(fields[0])!!
      val items = reader.readList(fields[1], ArticleLabelReader)!!
      val articleLabels = items.map { it!! }
      return Payload(typename, articleLabels)
   }
}
