/*
 * A functional interface that turns a ResponseFieldReader into a nullable value of T.
 */
package json.stream

fun interface Parser<out T> {
    fun parse(reader: ResponseFieldReader): T?

    companion object {
        val initialValue = 0
    }
}
