/*
 * Writes the given text into the binding's bonus text field.
 */
package userprofile.ui

import ui.binding3.ProfileBinding

class YTextSetterB(private val binding: ProfileBinding) : (String) -> Unit {

    override fun invoke(text: String) {
        binding.bonusText.setText(text)
    }
}
