/*
 * Acts as a string callback that puts each received text on the tertiary button.
 */
package app.bridavel

import binding.DetailScreenBinding

internal class ContactValueSetter(private val fragment: PriceSettingsDialog) : (String) -> Unit {
    override fun invoke(text: String) {

        with(fragment.binding) {
            tertiaryButton.text = text
        }
    }
}
