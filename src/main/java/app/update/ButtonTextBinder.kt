/*
 * Callback that writes a given string into the fragment's update button label.
 */
package app.update

class ButtonTextBinder(private val fragment: UpdateScreenFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.binding.button.text = text
    }
}
