/*
 * Callback that writes the received string into the reason text view.
 */
package app.lastactivity.ui

class SetTitleText(private val fragment: MeetingDetailFragment) : (String) -> Unit {
    override operator fun invoke(text: String) {
        fragment.binding.reasonText.text = text
    }
}
