/*
 * Reads an ElasticArticlePreview.UniqueAttributeValue and builds its single fragment inline with
 * AttributeValueFragment.fromReader, the call FilterValueReader wraps. Both the typename and the
 * fragment are asserted non-null.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader

val FilterWrapperReader = { reader: ResponseReader ->
    ElasticArticlePreview.UniqueAttributeValue(
            __typename = reader.readString(ElasticArticlePreview.UniqueAttributeValue.FIELDS[0])!!,
            fragments = ElasticArticlePreview.UniqueAttributeValue.Fragments(
                    reader.readFragment(ElasticArticlePreview.UniqueAttributeValue.Fragments.FIELDS[0]) { AttributeValueFragment.fromReader(it) }!!
            )
    )
}
