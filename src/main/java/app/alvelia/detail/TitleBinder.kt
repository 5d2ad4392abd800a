/*
 * Callback that sets each string it receives as the usage place tag's text, not a title view.
 */
package app.alvelia.detail

class TitleBinder(private val fragment: AlveLiaDetailFragment) : (String) -> Unit {
    override fun invoke(string: String) {
        with(fragment) {
            binding.usagePlaceTag.setText(string)
        }
    }
}
