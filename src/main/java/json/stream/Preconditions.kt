/*
 * Returns the value if it is non-null; otherwise throws a NullPointerException carrying
 * message.toString().
 */
package json.stream

internal object Preconditions {
    fun <T> requireNotNull(value: T?, message: Any?): T {
        if (value == null) {
            throw NullPointerException(message.toString())
        }
        return value
    }
}
