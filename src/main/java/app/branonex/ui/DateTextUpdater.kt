/*
 * For a label L, the date text becomes L, a space, then Formats.formatDate of the timestamp fixed
 * at construction.
 */
package app.branonex.ui

import app.display.Formats
import app.ui.cards.BonusProgressBinding

class DateTextUpdater(private val owner: BonusProgressBinding, private val timestamp: Long) : (String)->Unit {
    override operator fun invoke(s: String) {
        owner.dateText.text = String.format("%s %s", s, Formats.formatDate(timestamp))
    }

}
