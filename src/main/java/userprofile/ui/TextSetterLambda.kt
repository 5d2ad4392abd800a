/*
 * Assigns each received string to the binding's profile text view.
 */
package userprofile.ui

import ui.binding3.ProfileBinding

class TextSetterLambda(
        private val binding: ProfileBinding
) : (String) -> Unit {
    override fun invoke(value: String) {
        binding.profileText.text = value
    }
}
