/*
 * Callback that writes each string it receives into the fragment's subtitle text view.
 */
package app.alvelia.detail

class SubtitleBinder(private val fragment: AlveLiaDetailFragment) : (String) -> Unit {
    override fun invoke(string: String) {
        with(fragment) {
            binding.subtitle.text = string
        }
    }
}
