package app.category

import json.stream.JsonReader2

/**
 * Reads __typename and then the nested fragment block; a null for either throws
 * NullPointerException.
 */
val FilterWrapperReader = { reader: JsonReader2 ->
    ElasticArticlePreview.UniqueAttributeValue(
            __typename = reader.readString(ElasticArticlePreview.UniqueAttributeValue.FIELDS[0])!!,
            fragments = ElasticArticlePreview.UniqueAttributeValue.Fragments(
                    reader.readBlock(ElasticArticlePreview.UniqueAttributeValue.Fragments.FIELDS[0], FilterValueReader)!!
            )
    )
}
