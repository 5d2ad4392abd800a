/*
 * Writes a given string into the profile layout's regStatus text view.
 */
package userprofile.ui

import ui.binding3.ProfileBinding

class ProfileFieldTextSetter(private val binding: ProfileBinding) : (String) -> Unit {
    override fun invoke(t: String) {
        binding.regStatus.text = t
    }
}
