package json.stream

/**
 * Same shape as ObjectAdapter: fromJson just invokes readerFunction with the given reader.
 */
class NamedValueAdapter(private val readerFunction: (reader: JsonReader2) -> Any?) : JsonReader2.ValueAdapter<Any?> {
    fun fromJson(reader: JsonReader2): Any? {
        return readerFunction(reader)
    }
}
