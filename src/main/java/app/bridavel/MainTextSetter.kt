/*
 * Puts each string it receives into the owner dialog's name view.
 */
package app.bridavel

import binding.DetailScreenBinding

class MainTextSetter(private val owner: PriceSettingsDialog) : (String) -> Unit {
    override fun invoke(value: String) {
        owner.binding.nameView.text = value
    }
}
