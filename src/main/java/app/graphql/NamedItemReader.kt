/*
 * Builds GetArticlesByCategoryIdQuery.Node from __typename and an ElasticArticlePreview fragment
 * read through ImageReader, wrapped in Node.Fragments.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object NamedItemReader : Lambda<GetArticlesByCategoryIdQuery.Node>(1),
    (ResponseReader) -> GetArticlesByCategoryIdQuery.Node {
    override fun invoke(reader: ResponseReader): GetArticlesByCategoryIdQuery.Node {
        val __typename = reader.readString(GetArticlesByCategoryIdQuery.Node.FIELDS[0])!!
        // Both values are required: a null __typename or fragment throws NullPointerException
        // before the Node is built.
        val elasticArticlePreview = reader.readFragment(
            GetArticlesByCategoryIdQuery.Node.Fragments.FIELDS[0], ImageReader
        )!!
        val fragments = GetArticlesByCategoryIdQuery.Node.Fragments(elasticArticlePreview)
        return GetArticlesByCategoryIdQuery.Node(__typename, fragments)
    }
}
