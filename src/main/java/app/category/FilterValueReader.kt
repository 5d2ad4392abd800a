package app.category

import json.stream.JsonReader2

/**
 * FilterWrapperReader uses this to read the attribute value fragment block.
 */
val FilterValueReader = { reader: JsonReader2 -> AttributeValueFragment.mapper.parse(reader) }
