/*
 * Writes the given text into the fragment's description view.
 */
package app.usermanagement

internal class SetSubtitleText(private val fragment: UserManagementFragment) : (String) -> Unit {
    override operator fun invoke(subtitle: String) {
        fragment.binding.description.text = subtitle
    }
}
