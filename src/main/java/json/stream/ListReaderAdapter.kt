package json.stream

/**
 * Only stores the function; ListAdapter declares no members to implement.
 */
class ListReaderAdapter(val adapterFunction: (reader: JsonReader2.ObjectReader) -> Any?) :
    JsonReader2.ListAdapter<Any?>
