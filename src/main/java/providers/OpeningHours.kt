package providers

import java.time.LocalTime
import java.util.Calendar
import model.LabelState

/*
 * A store's opening hours as BusinessMapper.toOpenHours gives them (priority 1 = Monday to 7 = Sunday,
 * the opening and closing "HH:mm" times in title and description), read against a Calendar (written
 * from IsBusinessOpenUseCase: the functions were missing).
 */

/** The day as Calendar.DAY_OF_WEEK counts it (Sunday 1 to Saturday 7). */
fun LabelState.toDayOfWeek(): Int = priority % 7 + 1

/** Whether the time of the date lies from this opening time up to the closing time; no date is never open. */
fun String.isOpenAt(closing: String, date: Calendar?): Boolean {
    if (date == null) return false
    val time = LocalTime.of(date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE))
    return !time.isBefore(LocalTime.parse(this)) && !time.isAfter(LocalTime.parse(closing))
}
