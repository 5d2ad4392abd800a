/*
 * Acts as a string callback that puts each received text on the secondary button.
 */
package app.bridavel

import binding.DetailScreenBinding

internal class ContactEmailSetter(private val fragment: PriceSettingsDialog) : (String) -> Unit {
    override fun invoke(text: String) {

        with(fragment.binding) {
            secondaryButton.text = text
        }
    }
}
