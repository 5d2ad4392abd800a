/*
 * Writes the given text into the profile binding's messageTxt view when invoked.
 */
package userprofile.ui

import ui.binding3.ProfileBinding

class GreetingTextBinder(private val binding: ProfileBinding) {

    operator fun invoke(textState: String) {
        binding.messageTxt.text = textState
    }
}
