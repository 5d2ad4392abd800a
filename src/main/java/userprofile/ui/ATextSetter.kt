/*
 * Writes the given address string into the binding's address text field.
 */
package userprofile.ui

import ui.binding3.ProfileBinding

class ATextSetter(private val binding: ProfileBinding) : (String) -> Unit {

    override fun invoke(address: String) {
        binding.addressText.setText(address)
    }
}
