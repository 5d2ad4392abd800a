package app.category

import json.stream.JsonReader2

/**
 * Exposes ElasticMediaFragment.PARSER as a function value over a JsonReader2.
 */
val ValueListReader = { reader: JsonReader2 -> ElasticMediaFragment.PARSER.parse(reader) }
