/*
 * Acts as a string callback that puts each received text on the primary button.
 */
package app.bridavel

import binding.DetailScreenBinding

internal class ContactSubtitleSetter(private val fragment: PriceSettingsDialog) : (String) -> Unit {
    override fun invoke(text: String) {

        with(fragment.binding) {
            primaryButton.text = text
        }
    }
}
