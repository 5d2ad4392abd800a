package time

/**
 * A source of the true time: [requestTime] asks it for the current time in epoch milliseconds.
 */
interface TimeSource {
    val clock: Clock

    fun config(): Clock = clock

    suspend fun requestTime(): Long
}
