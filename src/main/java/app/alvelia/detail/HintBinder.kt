/*
 * Callback that writes each string it receives into the fragment's hint text view.
 */
package app.alvelia.detail

class HintBinder(private val fragment: AlveLiaDetailFragment) : (String) -> Unit {
    override fun invoke(string: String) {
        with(fragment) {
            binding.hint.text = string
        }
    }
}
