/*
 * Function object that writes a given string into a bonus progress binding's label text.
 */
package app.branonex.ui

import app.ui.cards.BonusProgressBinding

class BonusCurrentTextSetter(private val binding: BonusProgressBinding): (String) -> Unit {
    override fun invoke(text: String) {
        binding.labelText.text = text
    }
}
