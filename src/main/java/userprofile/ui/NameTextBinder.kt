/*
 * Writes the given text into the profile binding's displayName view when invoked.
 */
package userprofile.ui

import ui.binding3.ProfileBinding

class NameTextBinder(private val binding: ProfileBinding) {

    operator fun invoke(textState: String) {
        binding.displayName.text = textState
    }
}
