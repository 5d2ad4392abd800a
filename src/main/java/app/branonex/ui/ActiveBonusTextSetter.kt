/*
 * Function object that writes a given string into the orText view of a bonus progress binding.
 */
package app.branonex.ui

import android.widget.TextView
import app.ui.cards.BonusProgressBinding

class ActiveBonusTextSetter(private val binding: BonusProgressBinding): (String) -> Unit {
    override fun invoke(text: String) {
        (binding.orText as TextView).text = text
    }
}
