/*
 * Streams named fields into JSON output. The scalar writers accept nullable values, and objects
 * and arrays are written through callbacks that receive an ObjectWriter or a Callback.
 */
package json.stream

import com.apollographql.apollo.api.ScalarType
interface JsonWriter {
    fun writeString(name: String, value: String?)
    fun writeInt(name: String, value: Int?)
    fun writeBoolean(name: String, value: Boolean?)
    fun writeDouble(name: String, value: Double?)
    fun writeObject(name: String, block: ObjectBlock)

    // Wraps the lambda into an ObjectBlock and writes it as an object.
    fun writeObjectBlock(name: String, block: (ObjectWriter) -> Unit) {
        writeObject(name, ObjectBlock { block(it) })
    }

    fun writeArray(name: String, block: Callback)
    fun writeTyped(name: String, type: ScalarType?, value: Any?)

    fun interface ObjectBlock {
        fun write(writer: ObjectWriter)

        companion object {
            val initialValue = 0
        }
    }

    /**
     * The unnamed counterpart used inside an object block; its writeArray takes the same Callback
     * type as the outer writer.
     */
    interface ObjectWriter {
        fun writeInt(value: Int?)
        fun writeArray(callback: Callback)
        fun writeTyped(type: ScalarType?, value: Any?)
    }
}
