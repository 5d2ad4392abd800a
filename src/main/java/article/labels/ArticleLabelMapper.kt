package article.labels

import article.labels.ArticleLabelsQuery.ArticleLabel
import json.stream.l_2

object ArticleLabelMapper : Function1<l_2, ArticleLabel> {
   override fun invoke(reader: l_2): ArticleLabel {
      val typename = reader.c(ArticleLabel.FIELDS[0])!!
      // The fragment is read from the same object after __typename. A missing fragment throws
      // here.
      val labelFragment = reader.a(ArticleLabel.Fragments.FIELDS[0], LabelFragmentMapper)!!
      return ArticleLabel(typename, ArticleLabel.Fragments(labelFragment))
   }
}
