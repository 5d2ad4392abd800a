/*
 * A value adapter whose fromJson simply calls the wrapped reader function.
 */
package json.stream

class NamedValueAdapter(private val readerFunction: (reader: ResponseFieldReader) -> Any?) : ResponseFieldReader.ValueAdapter<Any?> {
    fun fromJson(reader: ResponseFieldReader): Any? {
        return readerFunction(reader)
    }
}
