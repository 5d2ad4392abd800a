/*
 * Has the same shape as NamedValueAdapter: fromJson delegates to the supplied reader function.
 */
package json.stream

class ObjectAdapter(private val readerFunction: (reader: ResponseFieldReader) -> Any?) : ResponseFieldReader.ValueAdapter<Any?> {
    fun fromJson(reader: ResponseFieldReader): Any? {
        return readerFunction(reader)
    }
}
