/*
 * Adapts ElasticArticlePreview.mapper to a function type so it can be passed to readFragment, as
 * NamedItemReader does.
 */
package app.graphql

import app.category.ElasticArticlePreview
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object ImageReader : Lambda<ElasticArticlePreview>(1), (ResponseReader) -> ElasticArticlePreview {
    override fun invoke(reader: ResponseReader): ElasticArticlePreview {
        return ElasticArticlePreview.mapper.map(reader)
    }
}
