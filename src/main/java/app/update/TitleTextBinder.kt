/*
 * Callback that writes a given string into the fragment's title text view.
 */
package app.update

class TitleTextBinder(private val fragment: UpdateScreenFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.binding.title.text = text
    }
}
