/*
 * Acts as a string callback that puts each received text on the cancel button.
 */
package app.bridavel

import binding.DetailScreenBinding

internal class WithTaxTextSetter(private val fragment: PriceSettingsDialog) : (String) -> Unit {
    override fun invoke(text: String) {

        with(fragment.binding) {
            cancelButton.text = text
        }
    }
}
