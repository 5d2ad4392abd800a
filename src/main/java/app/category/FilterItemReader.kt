package app.category

import json.stream.JsonReader2

/**
 * Builds a Filter from its typename and the attribute fragment block; a missing value throws.
 */
val FilterItemReader = { reader: JsonReader2 ->
    FilterFragment.Filter(
            __typename = reader.readString(FilterFragment.Filter.FIELDS[0])!!,
            fragments = FilterFragment.Filter.Fragments(
                    filterAttributeFragment = reader.readBlock(FilterFragment.Filter.Fragments.FIELDS[0], AttributeFragmentReader)!!
            )
    )
}
