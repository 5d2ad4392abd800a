/*
 * Callback that writes each string it receives into the fragment's value text view.
 */
package app.alvelia.detail

class ValueBinder(private val fragment: AlveLiaDetailFragment) : (String) -> Unit {
    override fun invoke(string: String) {
        with(fragment) {
            binding.valueText.text = string
        }
    }
}
