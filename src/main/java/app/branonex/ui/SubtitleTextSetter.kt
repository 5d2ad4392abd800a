/*
 * A callable that writes the given string into the leftToBuyText view.
 */
package app.branonex.ui

import app.ui.cards.BonusProgressBinding

class SubtitleTextSetter(private val owner: BonusProgressBinding): (String) -> Unit {
    override operator fun invoke(s: String) {
        owner.leftToBuyText.text = s
    }
}
