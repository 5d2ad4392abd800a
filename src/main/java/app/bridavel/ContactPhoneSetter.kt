/*
 * Acts as a string callback that puts each received text on the quantity view.
 */
package app.bridavel

import binding.DetailScreenBinding

internal class ContactPhoneSetter(private val fragment: PriceSettingsDialog) : (String) -> Unit {
    override fun invoke(text: String) {

        with(fragment.binding) {
            quantityView.text = text
        }
    }
}
