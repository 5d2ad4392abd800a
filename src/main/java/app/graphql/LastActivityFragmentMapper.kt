/*
 * Adapts ElasticArticleFragment.invoke into a Function1 object so that it can be passed to
 * readFragment as a reader.
 */
package app.graphql

import app.category.ElasticArticleFragment
import com.apollographql.apollo.api.internal.ResponseReader

object LastActivityFragmentMapper : Function1<ResponseReader, ElasticArticleFragment> {
  override fun invoke(reader: ResponseReader): ElasticArticleFragment {
    return ElasticArticleFragment.invoke(reader)
  }
}
