package providers

import android.content.Context
import android.text.format.DateFormat
import java.time.LocalTime
import java.util.Date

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

    /** A day as the device's date format writes it (the meeting detail's date input). */
    fun formatDateLabel(context: Context, date: Date): String = DateFormat.getDateFormat(context).format(date)

    /** A moment as the device's time zone reads it (the order history's date filter). */
    @JvmStatic
    fun toLocalDateTime(millis: Long): org.threeten.bp.LocalDateTime =
        org.threeten.bp.LocalDateTime.ofInstant(org.threeten.bp.Instant.ofEpochMilli(millis), org.threeten.bp.ZoneId.systemDefault())
}
