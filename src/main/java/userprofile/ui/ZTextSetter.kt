/*
 * Writes the given essl string into the binding's essl text field.
 */
package userprofile.ui

import ui.binding3.ProfileBinding

class ZTextSetter(private val binding: ProfileBinding) : (String) -> Unit {

    override fun invoke(essl: String) {
        binding.esslText.setText(essl)
    }
}
