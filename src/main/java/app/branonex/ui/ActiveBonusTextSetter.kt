package app.branonex.ui

import app.ui.cards.BonusProgressBinding

/**
 * Targets orText, not labelText, of the progress card.
 */
class ActiveBonusTextSetter(private val binding: BonusProgressBinding): (String) -> Unit {
    override fun invoke(text: String) {
        binding.orText.text = text
    }
}
