/*
 * Used as a string callback that writes the string into the binding's secondary text.
 */
package app.lastactivity.ui

import app.binding.list.MeetingDetailBinding

internal class SecondaryTextUpdater(private val binding: MeetingDetailBinding) : (String) -> Unit {
    override fun invoke(s: String) {
        binding.secondaryText.text = s
    }
}
