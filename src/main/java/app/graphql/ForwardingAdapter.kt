/*
 * Hands the response reader straight to ElasticArticlePreview.mapper and returns its result, typed
 * only as Any.
 */
package app.graphql

import app.category.ElasticArticlePreview
import com.apollographql.apollo.api.internal.ResponseReader

object ForwardingAdapter : Function1<ResponseReader, Any> {
  override fun invoke(reader: ResponseReader): Any {
    return ElasticArticlePreview.mapper.map(reader)
  }
}
