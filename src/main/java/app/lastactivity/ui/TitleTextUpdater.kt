/*
 * Sets the title text of the meeting detail binding to the given string.
 */
package app.lastactivity.ui

import app.binding.list.MeetingDetailBinding

internal class TitleTextUpdater(private val binding: MeetingDetailBinding) : (String) -> Unit {
    override fun invoke(s: String) {
        binding.titleText.text = s
    }
}
