package json.stream

/**
 * Holds no state of its own; fromJson only invokes the supplied function.
 */
class ObjectAdapter(private val readerFunction: (reader: JsonReader2) -> Any?) : JsonReader2.ValueAdapter<Any?> {
    fun fromJson(reader: JsonReader2): Any? {
        return readerFunction(reader)
    }
}
