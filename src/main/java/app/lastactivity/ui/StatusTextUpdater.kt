/*
 * Sets the status text of the meeting detail binding to the given string.
 */
package app.lastactivity.ui

import app.binding.list.MeetingDetailBinding

internal class StatusTextUpdater(private val binding: MeetingDetailBinding) : (String) -> Unit {
    override fun invoke(s: String) {
        binding.statusText.text = s
    }
}
