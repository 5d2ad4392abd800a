/*
 * Sets the label text of the meeting detail binding to the given string.
 */
package app.lastactivity.ui

import app.binding.list.MeetingDetailBinding

internal class LabelTextUpdater(private val binding: MeetingDetailBinding) : (String) -> Unit {
    override fun invoke(s: String) {
        binding.labelText.text = s
    }
}
