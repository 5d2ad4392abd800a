package app.spec

/**
 * The wall clock, in epoch milliseconds.
 */
object Clock {
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    fun systemUTC(): Long = System.currentTimeMillis()
}
