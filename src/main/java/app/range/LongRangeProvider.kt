/*
 * A fun interface, so a lambda can supply it. Null means no range.
 */
package app.range

fun interface LongRangeProvider {
    fun findRange(start: Long, length: Long): Pair<Long, Long>?
}
