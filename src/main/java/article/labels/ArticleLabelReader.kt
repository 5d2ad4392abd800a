package article.labels

import article.labels.ArticleLabelsQuery.ArticleLabel
import json.stream.l_2

/**
 * Adapts a single list element to ArticleLabelMapper for the list read in PayloadMapper.
 */
object ArticleLabelReader : Function1<l_2.a_2, ArticleLabel> {
   override fun invoke(reader: l_2.a_2): ArticleLabel {
      return reader.b(ArticleLabelMapper)
   }
}
