/*
 * Writes the given phone number into the binding's phone number text field.
 */
package userprofile.ui

import ui.binding3.ProfileBinding

class PTextSetter(private val binding: ProfileBinding) : (String) -> Unit {

    override fun invoke(phoneNumber: String) {
        binding.phoneNumberText.setText(phoneNumber)
    }
}
