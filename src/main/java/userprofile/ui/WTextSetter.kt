/*
 * Writes the given internet code into the binding's internet code text field.
 */
package userprofile.ui

import ui.binding3.ProfileBinding

class WTextSetter(private val binding: ProfileBinding) : (String) -> Unit {

    override fun invoke(internetCode: String) {
        binding.internetCodeText.setText(internetCode)
    }
}
