package app.category

import json.stream.JsonReader2

/**
 * Exposes ElasticPrice.PARSER as a function value over a JsonReader2.
 */
val SectionReader = { reader: JsonReader2 -> ElasticPrice.PARSER.parse(reader) }
