/*
 * Puts each string it receives into the owner dialog's confirm button text.
 */
package app.bridavel

import binding.DetailScreenBinding

class MainSubtitleSetter(private val owner: PriceSettingsDialog) : (String) -> Unit {
    override fun invoke(value: String) {
        owner.binding.confirmButton.text = value
    }
}
