/*
 * Callback that writes the received string as the action button's label.
 */
package app.lastactivity.ui

class SetPriceText(private val fragment: MeetingDetailFragment) : (String) -> Unit {
    override operator fun invoke(text: String) {
        fragment.binding.actionButton.text = text
    }
}
