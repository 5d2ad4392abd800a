/*
 * Puts each string it receives into the owner dialog's price view.
 */
package app.bridavel

import binding.DetailScreenBinding

class MainHintSetter(private val owner: PriceSettingsDialog) : (String) -> Unit {
    override fun invoke(value: String) {
        owner.binding.priceView.text = value
    }
}
