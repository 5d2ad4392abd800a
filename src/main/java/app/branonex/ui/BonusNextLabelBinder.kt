/*
 * Writes each label string it is given into the label text of one bonus progress card binding.
 */
package app.branonex.ui

import app.ui.cards.BonusProgressBinding

internal class BonusNextLabelBinder(
    private val itemBinding: BonusProgressBinding
) : (String) -> Unit {

    override fun invoke(label: String) {
        itemBinding.labelText.text = label
    }
}
