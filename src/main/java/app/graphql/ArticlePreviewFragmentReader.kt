/*
 * Function-typed adapter that reads an ElasticArticlePreview by handing the whole reader to
 * ElasticArticlePreview.mapper.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.category.ElasticArticlePreview

object ArticlePreviewFragmentReader : Function1<ResponseReader, ElasticArticlePreview> {
    override fun invoke(reader: ResponseReader): ElasticArticlePreview {
        return ElasticArticlePreview.mapper.map(reader)
    }
}
