package app.meetings.model

/**
 * The name of a program widget's type, its id in the list: the program kinds of Selection (1 the
 * click and collect, 2 credit, 3 bonus, 4 vouchers; written from its caller, WidgetItem: the class
 * was missing).
 */
object WidgetTypeNames {
    private val names = arrayOf("CLICK_AND_COLLECT", "CREDIT", "BONUS", "VOUCHERS")

    fun typeName(type: Int): String = names.getOrElse(type - 1) { "TYPE_$type" }
}
