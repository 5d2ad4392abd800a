package text

/**
 * Text helpers of the keypads (written from their callers: the class was missing).
 */
object StringUtils {

    /**
     * Whether the number typed so far begins with a zero.
     */
    fun startsWithZero(text: CharSequence): Boolean = text.startsWith("0")
}
