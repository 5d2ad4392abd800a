/*
 * Callback that shows the received label with a colon appended, so "Code" appears as "Code:".
 */
package app.alvelia.detail

class LabelBinder(private val fragment: AlveLiaDetailFragment) : (String) -> Unit {
    override fun invoke(label: String) {
        with(fragment) {
            binding.codeLabel.text = "$label:"
        }
    }
}
