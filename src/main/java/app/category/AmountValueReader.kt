package app.category

import json.stream.JsonReader2

/**
 * Same parse as AmountReader; both hand off to MediaFragment.PARSER.
 */
val AmountValueReader = { reader: JsonReader2 -> MediaFragment.PARSER.parse(reader) }
