package app.category

import json.stream.JsonReader2

/**
 * Hands the whole object to MediaFragment.PARSER, the same parser AmountValueReader uses.
 */
val AmountReader = { reader: JsonReader2 -> MediaFragment.PARSER.parse(reader) }
