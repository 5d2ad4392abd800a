/*
 * Writes the given user identification string into the binding's matching text field.
 */
package userprofile.ui

import ui.binding3.ProfileBinding

class HTextSetter(private val binding: ProfileBinding) : (String) -> Unit {

    override fun invoke(userIdentification: String) {
        binding.userIdentificationText.setText(userIdentification)
    }
}
