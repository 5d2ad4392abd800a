/*
 * Writes the given user code into the binding's user code text field.
 */
package userprofile.ui

import ui.binding3.ProfileBinding

class RTextSetter(private val binding: ProfileBinding) : (String) -> Unit {

    override fun invoke(userCode: String) {
        binding.userCodeText.setText(userCode)
    }
}
