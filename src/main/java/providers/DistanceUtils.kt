package providers

import java.time.LocalTime

/**
 * Opening-hour checks over the "HH:mm" times that the business hours carry.
 */
object DistanceUtils {

    /** Whether the time now lies between the opening and the closing time. */
    @JvmStatic
    fun isNowBetween(from: String, to: String): Boolean {
        val now = LocalTime.now()
        return !now.isBefore(LocalTime.parse(from)) && now.isBefore(LocalTime.parse(to))
    }

    /** Whether the opening time is still to come today. */
    @JvmStatic
    fun isDeliveringFrom(from: String): Boolean = LocalTime.now().isBefore(LocalTime.parse(from))
}
