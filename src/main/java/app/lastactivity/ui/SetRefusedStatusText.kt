/*
 * Callback that writes the received string into the status text view.
 */
package app.lastactivity.ui

class SetRefusedStatusText(private val fragment: MeetingDetailFragment) : (String) -> Unit {
    override operator fun invoke(text: String) {
        fragment.binding.statusText.text = text
    }
}
