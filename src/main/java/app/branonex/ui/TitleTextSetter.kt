/*
 * A callable that writes the given string into the progress card's labelText view.
 */
package app.branonex.ui

import app.ui.cards.BonusProgressBinding

class TitleTextSetter(private val owner: BonusProgressBinding): (String) -> Unit {
    override operator fun invoke(s: String) {
        owner.labelText.text = s
    }
}
