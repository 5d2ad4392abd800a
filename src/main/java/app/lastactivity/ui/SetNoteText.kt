/*
 * Callback that writes the received string into the binding's note view.
 */
package app.lastactivity.ui

import app.binding.list.MeetingDetailBinding

class SetNoteText(private val binding: MeetingDetailBinding) : (String) -> Unit {
    override operator fun invoke(text: String) {
        binding.noteText.text = text
    }
}
