/*
 * Writes the given prefixes string into the binding's prefixes text field.
 */
package userprofile.ui

import ui.binding3.ProfileBinding

class OTextSetter(private val binding: ProfileBinding) : (String) -> Unit {

    override fun invoke(prefixes: String) {
        binding.prefixesText.setText(prefixes)
    }
}
