/*
 * Exposes ElasticMediaFragment.read as a function object for callers that expect a reader lambda.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader

object ElasticMediaReader : (ResponseReader) -> ElasticMediaFragment {
    override fun invoke(reader: ResponseReader): ElasticMediaFragment = ElasticMediaFragment.read(reader)
}
