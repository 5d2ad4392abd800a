/*
 * A functional callback that receives a JsonWriter, taken by writeArray to write array contents.
 */
package json.stream

fun interface Callback {
    fun accept(writer: JsonWriter)

    companion object {
        val initialValue = 0
    }
}
