package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.category.ElasticArticlePreview

/**
 * Exposes ElasticArticlePreview.mapper as a Function1 over ResponseReader.
 */
object ModelDelegateMapper : Function1<ResponseReader, Any> {
  override fun invoke(reader: ResponseReader): Any = ElasticArticlePreview.mapper.map(reader)
}
