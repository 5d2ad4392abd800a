/*
 * Callback that writes a given string into the fragment's description text view.
 */
package app.update

class DescriptionTextBinder(private val fragment: UpdateScreenFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.binding.description.text = text
    }
}
