/*
 * Declares reads of typed values from a response, keyed by ResponseField. Scalars come back
 * nullable, and nested objects and lists are read by passing a block that receives a reader.
 */
package json.stream

import com.apollographql.apollo.api.ResponseField
interface ResponseFieldReader {
    /**
     * Unlike readObject, this declares a non-null result even though the block may return null.
     */
    fun <T : Any> readBlock(field: ResponseField, block: (ResponseFieldReader) -> T?): T
    fun readString(field: ResponseField): String?
    fun readInt(field: ResponseField): Int?
    fun readDouble(field: ResponseField): Double?
    fun <T : Any> readTyped(field: ResponseField.CustomTypeField): T?
    fun <T : Any> readObject(field: ResponseField, block: (ResponseFieldReader) -> T?): T?
    fun <T : Any> readList(field: ResponseField, block: (ObjectReader) -> T?): MutableList<T?>
    fun readBoolean(field: ResponseField): Boolean?

    interface ValueAdapter<T>
    interface ListAdapter<T>

    /**
     * Passed to readList's block in place of a full ResponseFieldReader.
     */
    interface ObjectReader {
        fun nextValue(): Any?
        fun <T : Any> readWith(block: (ResponseFieldReader) -> T?): T?
    }
}
