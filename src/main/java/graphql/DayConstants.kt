package graphql

/**
 * The schema's enum Day as R8 left it in DeliveryHourFragment: a day is its number, 1 (MONDAY) to
 * 7 (SUNDAY), and 8 one that this build does not know (written from that fragment, which reads and
 * prints it; no file held it).
 */
object DayConstants {
    private val NAMES = arrayOf("MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY")

    fun values(): List<Int> = (1..NAMES.size).toList()

    fun rawValue(day: Int): String = NAMES.getOrElse(day - 1) { "UNKNOWN__" }

    fun name(day: Int): String = rawValue(day)
}
