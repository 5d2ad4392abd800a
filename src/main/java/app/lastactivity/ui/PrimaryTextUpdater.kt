/*
 * Used as a string callback that writes the string into the binding's primary text.
 */
package app.lastactivity.ui

import app.binding.list.MeetingDetailBinding

internal class PrimaryTextUpdater(private val binding: MeetingDetailBinding) : (String) -> Unit {
    override fun invoke(s: String) {
        binding.primaryText.text = s
    }
}
