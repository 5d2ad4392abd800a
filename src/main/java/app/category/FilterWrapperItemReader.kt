package app.category

import json.stream.JsonReader2

/**
 * Reads a section filter; the fragment comes from ElasticPreviewReader and is required.
 */
val FilterWrapperItemReader = { reader: JsonReader2 ->
    FilterSectionFragment.Filter(
            __typename = reader.readString(FilterSectionFragment.Filter.fields[0])!!,
            fragments = FilterSectionFragment.Filter.Fragments(
                    reader.readBlock(FilterSectionFragment.Filter.Fragments.fields[0], ElasticPreviewReader)!!
            )
    )
}
