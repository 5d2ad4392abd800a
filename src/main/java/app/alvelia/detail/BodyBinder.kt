/*
 * Callback that writes each string it receives into the fragment's body text view.
 */
package app.alvelia.detail

class BodyBinder(private val fragment: AlveLiaDetailFragment) : (String) -> Unit {
    override fun invoke(string: String) {
        with(fragment) {
            binding.body.text = string
        }
    }
}
