/*
 * Writes the given email into the binding's email text field.
 */
package userprofile.ui

import ui.binding3.ProfileBinding

class VTextSetter(private val binding: ProfileBinding) : (String) -> Unit{

    override fun invoke(email: String) {
        binding.emailText.setText(email)
    }
}
