package article.labels

import article.labels.ArticleLabelsQuery.Payload
import json.stream.l_2

object PayloadMapper : Function1<l_2, Payload> {
   override fun invoke(reader: l_2): Payload {
      val fields = Payload.FIELDS
      val typename = reader.c(fields[0])!!
      // The list is required. A null element throws in the map below, so no label is dropped
      // silently.
      val items = reader.g(fields[1], ArticleLabelReader)!!
      val articleLabels = items.map { it!! }
      return Payload(typename, articleLabels)
   }
}
