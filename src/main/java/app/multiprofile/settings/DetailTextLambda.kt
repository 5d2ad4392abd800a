/*
 * Shows the given label and the stored text, separated by a colon, in the fragment's detail view.
 */
package app.multiprofile.settings

class DetailTextLambda(
    private val fragment: SettingsFragment,
    private val text: String
) : (String) -> Unit {
    override fun invoke(s: String) {
        fragment.binding.detail.text = "$s: $text"
    }
}
