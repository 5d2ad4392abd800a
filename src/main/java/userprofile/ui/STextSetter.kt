/*
 * Writes the given balance string into the binding's balance text field.
 */
package userprofile.ui

import ui.binding3.ProfileBinding

class STextSetter(private val binding: ProfileBinding) : (String) -> Unit {

    override fun invoke(balance: String) {
        binding.balanceText.setText(balance)
    }
}
