/*
 * Callback that writes the received string into the binding's header text view.
 */
package app.lastactivity.ui

import app.binding.list.MeetingDetailBinding

class SetHeaderText(private val binding: MeetingDetailBinding) : (String) -> Unit {
    override operator fun invoke(title: String) {
        binding.headerText.text = title
    }
}
