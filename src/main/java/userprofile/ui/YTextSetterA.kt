/*
 * Writes its string argument, named essl, into the binding's bonus text field.
 */
package userprofile.ui

import ui.binding3.ProfileBinding

class YTextSetterA(private val binding: ProfileBinding) : (String) -> Unit {

    override fun invoke(essl: String) {
        binding.bonusText.setText(essl)
    }
}
