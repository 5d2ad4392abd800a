package json.stream

import q3.p_2

interface JsonReader2 {
    /**
     * Unlike readObject, readBlock declares a non-null T even though its block may return null.
     */
    fun <T : Any> readBlock(field: p_2, block: (JsonReader2) -> T?): T
    fun readString(field: p_2): String?
    fun readInt(field: p_2): Int?
    fun readDouble(field: p_2): Double?
    fun <T : Any> readTyped(field: p_2.d_2): T?
    fun <T : Any> readObject(field: p_2, block: (JsonReader2) -> T?): T?
    fun <T : Any> readList(field: p_2, block: (ObjectReader) -> T?): MutableList<T?>
    fun readBoolean(field: p_2): Boolean?

    interface ValueAdapter<T>
    interface ListAdapter<T>

    /**
     * Passed to readList's block in place of a full JsonReader2.
     */
    interface ObjectReader {
        fun nextValue(): Any?
        fun <T : Any> readWith(block: (JsonReader2) -> T?): T?
    }
}
