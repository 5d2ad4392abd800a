/*
 * Immutable holder pairing a millisecond timestamp with an integer count.
 */
package app.alvelia.detail

class TimestampedCount(
    val timestampMillis: Long,
    val count: Int,
)
