/*
 * Callback that writes each string it receives into the fragment's footer text view.
 */
package app.alvelia.detail

class FooterBinder(private val fragment: AlveLiaDetailFragment) : (String) -> Unit {
    override fun invoke(string: String) {
        with(fragment) {
            binding.footer.text = string
        }
    }
}
