/*
 * Acts as a string callback that puts each received text on the title view.
 */
package app.bridavel

import binding.DetailScreenBinding

internal class ContactLabelSetter(private val fragment: PriceSettingsDialog) : (String) -> Unit {
    override fun invoke(text: String) {

        with(fragment.binding) {
            titleView.text = text
        }
    }
}
