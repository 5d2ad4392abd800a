package app.category

import json.stream.JsonReader2

/**
 * FilterItemReader passes this to readBlock to read the attribute fragment.
 */
val AttributeFragmentReader = { reader: JsonReader2 -> FilterAttributeFragment.mapper.parse(reader) }
