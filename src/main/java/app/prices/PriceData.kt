/*
 * Mutable holder for a duration, a format flag, a label and a text.
 */
package app.prices

class PriceData {
    var useShortFormat: Boolean = false
    var durationMillis: Long? = null
    var label: String = ""
    var text: String = ""
}
