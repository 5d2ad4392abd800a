/*
 * Writes the given text into the fragment's title view.
 */
package app.usermanagement

internal class SetTitleText(private val fragment: UserManagementFragment) : (String) -> Unit {
    override operator fun invoke(title: String) {
        fragment.binding.title.text = title
    }
}
