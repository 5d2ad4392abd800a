package app.graphql

import app.graphql.CheckEanQuery.ElasticArticleByEan
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

// Reads an ElasticArticleByEan: its __typename and a custom scalar read as a string.
object PersonNameAdapter : Function1<ResponseReader, CheckEanQuery.ElasticArticleByEan> {
  override fun invoke(reader: ResponseReader): CheckEanQuery.ElasticArticleByEan {
    // Values are read in FIELDS order, and the !! makes a null in either field throw.
    return CheckEanQuery.ElasticArticleByEan(
            reader.readString(ElasticArticleByEan.FIELDS[0])!!,
            reader.readCustomType<String>(ElasticArticleByEan.FIELDS[1] as ResponseField.CustomTypeField)!!)
  }
}
