/*
 * Wraps a function that turns an object reader into the value of a list element.
 */
package json.stream

class ListReaderAdapter(val adapterFunction: (reader: ResponseFieldReader.ObjectReader) -> Any?) :
    ResponseFieldReader.ListAdapter<Any?>
