/*
 * Puts each string it receives into the owner dialog's description view.
 */
package app.bridavel

import binding.DetailScreenBinding

class MainLabelSetter(private val owner: PriceSettingsDialog) : (String) -> Unit {
    override fun invoke(value: String) {
        owner.binding.descriptionView.text = value
    }
}
