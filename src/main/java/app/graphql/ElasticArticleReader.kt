/*
 * Wraps ElasticArticleFragment's invoke operator in a Function1 over ResponseReader so it can be
 * passed where a reader function is expected.
 */
package app.graphql

import app.category.ElasticArticleFragment
import com.apollographql.apollo.api.internal.ResponseReader
object ElasticArticleReader    :Function1<ResponseReader, ElasticArticleFragment> {
    override fun invoke(reader: ResponseReader): ElasticArticleFragment {
        return ElasticArticleFragment.invoke(reader)
    }
}
