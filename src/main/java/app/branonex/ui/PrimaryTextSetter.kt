/*
 * Writes the given string into the progress card's orText, cast to TextView; a failed cast throws.
 */
package app.branonex.ui

import android.widget.TextView
import app.ui.cards.BonusProgressBinding

class PrimaryTextSetter(private val owner: BonusProgressBinding): (String) -> Unit {
    override operator fun invoke(s: String) {
        (owner.orText as TextView).text = s
    }
}
