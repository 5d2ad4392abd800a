/*
 * Writes the given string into the progress card's orText, the same view that PrimaryTextSetter
 * writes.
 */
package app.branonex.ui

import android.widget.TextView
import app.ui.cards.BonusProgressBinding

class SecondaryTextSetter(private val owner: BonusProgressBinding): (String) -> Unit {
    override operator fun invoke(s: String) {
        (owner.orText as TextView).text = s
    }
}
