/*
 * Writes the given user name into the binding's user name text field.
 */
package userprofile.ui

import ui.binding3.ProfileBinding

class FTextSetter(private val binding: ProfileBinding) : (String) -> Unit {

    override fun invoke(userName: String) {
        binding.userNameText.setText(userName)
    }
}
