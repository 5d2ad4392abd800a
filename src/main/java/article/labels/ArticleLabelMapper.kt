/*
 * Builds an ArticleLabel from a response object by reading __typename and decoding the label
 * fragment with LabelFragmentMapper; either value missing throws a NullPointerException.
 */
package article.labels

import article.labels.ArticleLabelsQuery.ArticleLabel
import com.apollographql.apollo.api.internal.ResponseReader
object ArticleLabelMapper : Function1<ResponseReader, ArticleLabel> {
   override fun invoke(reader: ResponseReader): ArticleLabel {
      val typename = reader.readString(ArticleLabel.FIELDS[0])!!
      val labelFragment = reader.readFragment(ArticleLabel.Fragments.FIELDS[0], LabelFragmentMapper)!!
      return ArticleLabel(typename, ArticleLabel.Fragments(labelFragment))
   }
}
