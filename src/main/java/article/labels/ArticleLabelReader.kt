/*
 * Adapts list-item reading to ArticleLabelMapper, so PayloadMapper can decode each ArticleLabels
 * entry as a nested object.
 */
package article.labels

import article.labels.ArticleLabelsQuery.ArticleLabel
import com.apollographql.apollo.api.internal.ResponseReader
object ArticleLabelReader : Function1<ResponseReader.ListItemReader, ArticleLabel> {
   override fun invoke(reader: ResponseReader.ListItemReader): ArticleLabel {
      return reader.readObject(ArticleLabelMapper)
   }
}
